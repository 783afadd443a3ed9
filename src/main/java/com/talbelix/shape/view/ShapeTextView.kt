/*
 * An AppCompatTextView with builders for its background and text colour; the colour builder
 * defaults to the colour the view had when constructed, layout attributes included.
 */
package com.talbelix.shape.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.talbelix.shape.builder.ShapeDrawableBuilder
import com.talbelix.shape.builder.TextColorBuilder

class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    val shapeDrawableBuilder = ShapeDrawableBuilder(this)

    val textColorBuilder = TextColorBuilder(this)
}
