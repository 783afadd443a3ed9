/*
 * A SwipeRefreshLayout that colors its spinner with main_theme and starts with pull-to-refresh
 * disabled until a caller enables it.
 */
package com.garreza.south.view

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garreza.south.R

class ThemeRefreshLayout : SwipeRefreshLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    init {
        setColorSchemeResources(R.color.main_theme)
        isEnabled = false
    }

}
