/*
 * A LinearLayout holding a ShapeDrawableBuilder for itself; the background is replaced only when
 * intoBackground is called.
 */
package com.talbelix.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.talbelix.shape.builder.ShapeDrawableBuilder

class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}
