package com.garreza.south.util

import java.util.regex.Pattern

object RegexUtil {

    const val REGEX_URL = "[a-zA-Z]+://[^\\s]*"

    fun isURL(input: CharSequence?): Boolean {
        // Pattern.matches must match the whole input, so any whitespace inside makes it false.
        return !input.isNullOrEmpty() && Pattern.matches(REGEX_URL, input)
    }

}
