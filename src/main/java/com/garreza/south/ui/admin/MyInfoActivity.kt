/*
 * Lets the signed-in user edit their profile: avatar, nickname, gender, signature and city. The
 * fields are prefilled from the cached user in the application object. Tapping the avatar asks for
 * camera and storage permission, then opens a single-image gallery picker with a square crop; the
 * cropped file's path is kept in mAvatarPath. Saving uploads that file first, if there is one, so
 * the resulting URL goes into the profile update. It then reloads the profile into the application
 * cache and closes the screen.
 */
package com.garreza.south.ui.admin

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope

import com.garreza.south.BaseApplication
import com.garreza.south.R
import com.garreza.south.changeKeyboard
import com.garreza.south.toUriByProvider
import com.garreza.south.databinding.ActivityMyInfoBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.util.GlideEngine
import com.garreza.south.util.ImageUtil
import com.garreza.south.util.ToastUtil
import com.garreza.south.view.SingleSelectPop
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine

import java.io.File

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyInfoActivity : BaseActivity<ActivityMyInfoBinding>(ActivityMyInfoBinding::inflate) {
    /**
     * The popup is built lazily on the first tap of the gender field, and whichever option is
     * picked is written straight into tvSex.
     */
    private val mSexPop by lazy {
        SingleSelectPop(this@MyInfoActivity, arrayOf("男", "女")) {
            viewBinding.tvSex.text = it
        }
    }
    /**
     * Starts as the cached user's avatar URL, so a save without a newly picked image sends the
     * existing avatar back unchanged.
     */
    private var mAvatarUrl: String? = null
    /**
     * Set only after a successful crop; a non-empty value is what makes saveTask upload an image.
     */
    var mAvatarPath: String? = null

    override fun getViewsToAddMargin(): List<View> = listOf(viewBinding.flTitle)

    override fun afterCreate() {
        viewBinding.ivBack.setOnClickListener {
            changeKeyboard(false)
            finish()
        }
        viewBinding.ifvAvatar.setOnClickListener {
            changeKeyboard(false)
            checkPermissions()
        }
        viewBinding.tvSex.setOnClickListener {
            changeKeyboard(false)
            mSexPop.show()
        }
        viewBinding.stvSave.setOnClickListener {
            saveTask()
        }

        // If no user is cached, the fields stay empty and mAvatarUrl stays null.
        BaseApplication.baseApplication.userBean?.let { user ->
            mAvatarUrl = user.avatarImage
            GlideEngine.instance.loadPic(
                this@MyInfoActivity,
                user.avatarImage,
                viewBinding.ifvAvatar,
                R.mipmap.def_avatar_1
            )
            viewBinding.etNickname.setText(user.nickName)
            viewBinding.tvSex.text = user.gender
            viewBinding.etSign.setText(user.signature)
            viewBinding.etCity.setText(user.city)
        }
    }

    /**
     * Both permissions must be granted before the gallery opens; if either is denied, nothing
     * happens.
     */
    private fun checkPermissions() {
        PermissionX.init(this@MyInfoActivity)
            .permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    PictureSelector.create(this@MyInfoActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.instance)
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
                            uCrop.setImageEngine(object : UCropImageEngine {
                                override fun loadImage(
                                    context: Context?,
                                    url: String?,
                                    imageView: ImageView?
                                ) {

                                }

                                override fun loadImage(
                                    context: Context?,
                                    url: Uri?,
                                    maxWidth: Int,
                                    maxHeight: Int,
                                    call: UCropImageEngine.OnCallbackListener<Bitmap>?
                                ) {

                                }

                            })
                            // Forces a 1:1 crop and hides UCrop's bottom controls, so the user
                            // can't pick another aspect ratio.
                            val opt = UCrop.Options()
                            opt.withAspectRatio(1f, 1f)
                            opt.setHideBottomControls(true)
                            uCrop.withOptions(opt)
                            uCrop.start(fragment.requireContext(), fragment, requestCode)
                        }
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                if (!result.isNullOrEmpty()) {
                                    // Single selection mode means only the first item matters;
                                    // cutPath is the crop output written to destinationUri.
                                    mAvatarPath = result[0].cutPath
                                    GlideEngine.instance.loadPic(
                                        this@MyInfoActivity,
                                        mAvatarPath,
                                        viewBinding.ifvAvatar,
                                        R.mipmap.def_avatar_1
                                    )
                                }
                            }

                            override fun onCancel() {
                            }

                        })
                }
            }
    }

    private fun saveTask() {
        val nickname = viewBinding.etNickname.text.toString().trim()
        // The nickname is trimmed first, so input such as "   " counts as blank; the toast is
        // shown and no network call is made.
        if (nickname.isBlank()) return ToastUtil.show("请输入昵称")

        val sex = viewBinding.tvSex.text.toString()
        val sign = viewBinding.etSign.text.toString().trim()
        val city = viewBinding.etCity.text.toString().trim()
        uiScope.launch({
            //上传头像
            if (!mAvatarPath.isNullOrEmpty()) {
                // The stored file path is turned into a provider URI before compression. If
                // compressOrNotBySampleSize returns null, the upload is skipped and the previous
                // mAvatarUrl is kept.
                val newUri = File(mAvatarPath!!).toUriByProvider()
                val compressUri =
                    ImageUtil.compressOrNotBySampleSize(newUri)
                compressUri?.let { uri ->
                    val rsp =
                        NetWorker.uploadImage(uri)
                    // A null response sets mAvatarUrl to null, and the update then sends no avatar
                    // URL.
                    mAvatarUrl = rsp?.url
                }
            }
            NetWorker.updateUserInfo(
                nickname,
                mAvatarUrl,
                sex,
                null,
                sign,
                city
            )
            // Re-reads the profile from the server so the app-wide userBean matches what was
            // saved; a null result leaves the old cached user in place.
            val userBean = NetWorker.myInfoGet()
            userBean?.let { user->
                BaseApplication.baseApplication.userBean = user
            }
            // Runs on lifecycleScope, so the success toast, the one-second pause and finish() are
            // dropped if the activity is destroyed first.
            lifecycleScope.launch {
                ToastUtil.show("编辑成功")
                delay(1000)
                finish()
            }
        }, {

        }, {
            // The progress dialog is shown by this callback and dismissed by the following one.
            progressDialog.show()
        }, {
            progressDialog.cancel()
        })
    }
}
