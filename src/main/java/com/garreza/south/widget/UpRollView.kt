/*
 * A ViewFlipper that moves to its next child every 3000 ms, bringing the new child in with
 * bottom_in and sending the old one out with top_out.
 */
package com.garreza.south.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ViewFlipper
import com.garreza.south.R

class UpRollView : ViewFlipper {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet? = null) : super(context, attrs)

    init {
        flipInterval = 3000
        setInAnimation(context, R.anim.bottom_in)
        setOutAnimation(context, R.anim.top_out)
    }

    //设置内容区View
    fun setViews(views: List<View>?) {
        // A null or empty list leaves the current children and flipping state unchanged. Otherwise
        // flipping stops while the children are replaced, then restarts.
        if (views.isNullOrEmpty()) {
            return
        }
        stopFlipping()
        removeAllViews()
        views.forEach { view -> addView(view) }
        startFlipping()
    }
}
