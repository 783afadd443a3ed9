/*
 * Implements the picture-selector library's ImageEngine on top of Glide, through one shared
 * instance. It also adds a loadPic helper for other code to call. Every override quietly does
 * nothing when the context or view is null. Each call starts its own Glide request, tied to the
 * given context's lifecycle.
 */
package com.garreza.south.util

import android.content.Context
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine

class GlideEngine private constructor() : ImageEngine {

    companion object {
        val instance = Holder.engine
    }

    private object Holder {
        val engine = GlideEngine()
    }

    /**
     * Unlike the overrides, this helper takes a non-null context and view. When the load fails it
     * shows the error drawable, which defaults to the library's placeholder.
     */
    fun loadPic(context: Context, url: String?, imageView: ImageView, @DrawableRes error: Int = R.drawable.ps_image_placeholder) {
        Glide.with(context).load(url)
            .error(error)
            .into(imageView)
    }

    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        if (context != null && imageView != null)
            Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context?, imageView: ImageView?, url: String?, maxWidth: Int, maxHeight: Int) {
        if (context != null && imageView != null)
            // The override caps the decoded size at maxWidth x maxHeight, so large images are not
            // decoded at full resolution.
            Glide.with(context).load(url)
                .override(maxWidth, maxHeight)
                .into(imageView)
    }

    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
        if (context != null && imageView != null)
            // The 180x180 target times the 0.5 multiplier requests about 90x90. CenterCrop runs
            // before RoundedCorners, so the 8-pixel corners are cut from the cropped square.
            Glide.with(context).asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(CenterCrop(), RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView)
    }

    override fun loadGridImage(context: Context?, url: String?, imageView: ImageView?) {
        if (context != null && imageView != null)
            // Grid thumbnails are decoded at 200x200 and center-cropped to fill the cell, with the
            // placeholder shown until they load.
            Glide.with(context).load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView)
    }

    /**
     * Paused requests for this context stay held until resumeRequests is called with the same
     * context, so the two calls must be paired.
     */
    override fun pauseRequests(context: Context?) {
        if (context != null) Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context?) {
        if (context != null) Glide.with(context).resumeRequests()
    }
}
