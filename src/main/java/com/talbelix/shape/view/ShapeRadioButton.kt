/*
 * An AppCompatRadioButton with a ShapeDrawableBuilder tied to it; once a checked colour is set and
 * applied, the checked state shows that colour.
 */
package com.talbelix.shape.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton

import com.talbelix.shape.builder.ShapeDrawableBuilder

class ShapeRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRadioButton(context, attrs) {

    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}
