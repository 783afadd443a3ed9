/*
 * A RelativeLayout holding a ShapeDrawableBuilder bound to this view; its background changes only
 * when the builder's intoBackground runs.
 */
package com.talbelix.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.talbelix.shape.builder.ShapeDrawableBuilder

class ShapeRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}
