/*
 * An AppCompatEditText exposing a ShapeDrawableBuilder for itself, which replaces the background
 * only once intoBackground is called.
 */
package com.talbelix.shape.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.talbelix.shape.builder.ShapeDrawableBuilder

class ShapeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}
