/*
 * Shows the picked media as thumbnails followed by an add tile, and appends the user's gallery
 * picks to medias. getItemCount and getItemViewType together put the add tile at position
 * medias.size and drop it once a positive mMax is reached. Tapping the tile requests permissions
 * and then opens the picker, limited to the remaining slots. The results are appended and the
 * whole list is rebound.
 */
package com.garreza.south.ui.blog

import android.Manifest.permission
import android.view.LayoutInflater
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.garreza.south.databinding.RvItemImageAddBinding
import com.garreza.south.databinding.RvItemImageDeleteBinding
import com.garreza.south.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX

class BlogImageAddAdapter(
    private val mActivity: AppCompatActivity,
    private val mMax: Int = -1,
    private val mOnlyPic: Boolean = false
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Holds the chosen media in display order. Positions 0 until size map directly to these
     * entries.
     */
    var medias = arrayListOf<LocalMedia>()

    companion object {
        private const val ITEM_DELETE = 0
        private const val ITEM_ADD = 1
    }

    class DeleteHolder(val binding: RvItemImageDeleteBinding) : ViewHolder(binding.root)

    class AddHolder(val binding: RvItemImageAddBinding) : ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == ITEM_ADD) {
            AddHolder(
                RvItemImageAddBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ).apply {
                // The label shown depends only on mOnlyPic, matching which media types the picker
                // will offer.
                binding.tvCount.text = if (mOnlyPic) "图片" else "图片/视频"
                binding.flAdd.setOnClickListener { checkPermissions() }
            }
        } else {
            DeleteHolder(
                RvItemImageDeleteBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Only thumbnail rows need binding. The add tile is fully set up in onCreateViewHolder, so it
     * is skipped here.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = getItemViewType(position)
        if (type == ITEM_DELETE) {
            (holder as DeleteHolder).apply {
                GlideEngine.instance.loadPic(
                    mActivity,
                    medias[position].path,
                    binding.ifvImage
                )
                // INVISIBLE rather than GONE keeps the play icon's space in the layout for
                // non-video items.
                binding.ivPlay.visibility = if (PictureMimeType.isHasVideo(medias[position].mimeType)) VISIBLE else INVISIBLE
            }
        }
    }

    // One extra slot for the add button unless the limit is reached
    override fun getItemCount(): Int {
        // Example: mMax 9 with 4 items gives 5 rows, and the fifth is the add tile. With 9 items
        // it gives 9 rows and the tile disappears. A mMax of zero or less always keeps the tile.
        return if (mMax > 0) {
            if (medias.size >= mMax) {
                medias.size
            } else {
                medias.size + 1
            }
        } else {
            medias.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position medias.size is in range only when getItemCount added the extra slot, so no add
        // tile appears at the limit.
        return if (position == medias.size) {
            ITEM_ADD
        } else {
            ITEM_DELETE
        }
    }

    private fun checkPermissions() {
        // All three permissions must be granted. If any is refused, the picker does not open.
        PermissionX.init(mActivity)
            .permissions(
                permission.RECORD_AUDIO,
                permission.CAMERA,
                permission.READ_EXTERNAL_STORAGE
            )
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // With a limit, this is the number of remaining slots: mMax 9 with 4 picked
                    // allows 5. Without a limit, each pick allows up to 9, so the total can exceed
                    // 9 over several picks.
                    val select = if (mMax > 0) mMax - medias.size else 9
                    PictureSelector.create(mActivity)
                        .openGallery(if (mOnlyPic) SelectMimeType.ofImage() else SelectMimeType.ofAll())
                        .setImageEngine(GlideEngine.instance)
                        .setMaxSelectNum(select)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(results: ArrayList<LocalMedia>?) {
                                if (results != null) {
                                    // Results are added after earlier picks rather than replacing
                                    // them. notifyDataSetChanged rebinds every row, which moves
                                    // the add tile or removes it at the limit.
                                    medias.addAll(results)
                                    notifyDataSetChanged()
                                }
                            }

                            // Cancelling leaves medias and the grid unchanged.
                            override fun onCancel() {

                            }
                        })
                }
            }
    }
}
