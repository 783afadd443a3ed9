/*
 * An AppCompatImageView with a ShapeDrawableBuilder tied to it; calling intoBackground on the
 * builder sets the view's background.
 */
package com.talbelix.shape.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.talbelix.shape.builder.ShapeDrawableBuilder

class ShapeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}
