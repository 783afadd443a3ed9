package com.talbelix.shape.builder

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View

/**
 * Builds a view's background from a solid colour (or a left-to-right gradient) and corner radius;
 * with a checked colour set, the checked or selected state shows that colour instead.
 */
class ShapeDrawableBuilder(private val view: View) {
    private var mSolidColor = 0
    private var mSolidCheckedColor: Int? = null
    private var mGradientColors: IntArray? = null
    private var mRadius: Float? = null

    fun setSolidColor(color: Int): ShapeDrawableBuilder = apply { mSolidColor = color }

    fun setSolidCheckedColor(color: Int): ShapeDrawableBuilder = apply { mSolidCheckedColor = color }

    fun setSolidGradientColors(startColor: Int, endColor: Int): ShapeDrawableBuilder =
        apply { mGradientColors = intArrayOf(startColor, endColor) }

    fun setRadius(radius: Int): ShapeDrawableBuilder = apply { mRadius = radius.toFloat() }

    fun intoBackground() {
        // Without a radius of its own, the corners of a shape background from the layout stay.
        val radius = mRadius ?: (view.background as? GradientDrawable)?.cornerRadius ?: 0f
        val checkedColor = mSolidCheckedColor
        view.background = if (checkedColor == null) {
            shape(mSolidColor, radius)
        } else {
            StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_checked), shape(checkedColor, radius))
                addState(intArrayOf(android.R.attr.state_selected), shape(checkedColor, radius))
                addState(intArrayOf(), shape(mSolidColor, radius))
            }
        }
    }

    private fun shape(color: Int, radius: Float): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius
        val gradientColors = mGradientColors
        if (gradientColors != null) {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            colors = gradientColors
        } else {
            setColor(color)
        }
    }
}
