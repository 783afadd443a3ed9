/*
 * Collects a normal and an optional selected text colour, then applies them in intoTextColor.
 */
package com.talbelix.shape.builder

import android.content.res.ColorStateList
import android.widget.TextView

/**
 * Builds a text colour list: the selected colour in the selected state, the text colour otherwise.
 */
class TextColorBuilder(private val textView: TextView) {
    /**
     * Defaults to the view's colour at construction, so only the selected colour needs to be set.
     */
    private var mTextColor = textView.currentTextColor
    private var mTextSelectedColor: Int? = null

    fun setTextColor(color: Int): TextColorBuilder = apply { mTextColor = color }

    fun setTextSelectedColor(color: Int): TextColorBuilder = apply { mTextSelectedColor = color }

    fun intoTextColor() {
        val selectedColor = mTextSelectedColor
        if (selectedColor == null) {
            textView.setTextColor(mTextColor)
        } else {
            // Selected comes first because the first matching set wins, and the empty set matches
            // every state.
            textView.setTextColor(
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                    intArrayOf(selectedColor, mTextColor)
                )
            )
        }
    }
}
