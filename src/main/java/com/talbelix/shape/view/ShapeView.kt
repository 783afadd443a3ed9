/*
 * A plain View with a ShapeDrawableBuilder, for shapes drawn only by a built background.
 */
package com.talbelix.shape.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.talbelix.shape.builder.ShapeDrawableBuilder

class ShapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}
