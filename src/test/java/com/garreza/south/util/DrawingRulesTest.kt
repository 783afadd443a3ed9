/*
 * Checks under Robolectric the drawing rules the scenery screens use: the offsets
 * GridItemDecoration gives the cells of a small two-column grid, the background colour a
 * ShapeRadioButton dot shows when checked, and that the dp helpers round. The grid helper builds
 * and lays out a real RecyclerView, so the decoration is asked about attached children.
 */
package com.garreza.south.util

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.dp
import com.talbelix.shape.view.ShapeRadioButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The drawing rules the scenery screens rest on (issue 4): grid spacing, indicator dots, dp. */
@RunWith(RobolectricTestRunner::class)
class DrawingRulesTest {

    private val context = RuntimeEnvironment.getApplication()

    /** Offsets (left, top, right, bottom) of the first three cells of a 2-column grid spaced 10 px. */
    private fun offsets(includeEdge: Boolean): List<List<Int>> {
        val rv = RecyclerView(context)
        rv.layoutManager = GridLayoutManager(context, 2)
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply { layoutParams = RecyclerView.LayoutParams(-1, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 3
        }
        val decoration = GridItemDecoration(2, 10, includeEdge)
        // Measuring and laying out at 200 by 1000 px makes the RecyclerView create and attach its
        // three children, so getChildAt returns them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 200, 1000)
        return (0 until 3).map { i ->
            Rect().also { decoration.getItemOffsets(it, rv.getChildAt(i), rv, RecyclerView.State()) }.let { listOf(it.left, it.top, it.right, it.bottom) }
        }
    }

    @Test
    fun gridSpacingWithAndWithoutEdges() {
        // With edges, outer sides get the full 10 px, the gap between the columns is split 5 and
        // 5, and only the first row gets a top offset. Without edges, outer sides get 0 and the
        // second row gets 10 on top instead.
        assertEquals(listOf(listOf(10, 10, 5, 10), listOf(5, 10, 10, 10), listOf(10, 0, 5, 10)), offsets(true))
        assertEquals(listOf(listOf(0, 0, 5, 0), listOf(5, 0, 0, 0), listOf(0, 10, 5, 0)), offsets(false))
    }

    @Test
    fun indicatorDotShowsItsCheckedColour() {
        val dot = ShapeRadioButton(context)
        dot.shapeDrawableBuilder.setSolidCheckedColor(0x80000000.toInt()).setSolidColor(0x30000000).intoBackground()
        fun colour() = (dot.background.current as GradientDrawable).color!!.defaultColor
        assertEquals(0x30000000, colour())
        dot.isChecked = true
        assertEquals(0x80000000.toInt(), colour())
    }

    @Test
    @Config(qualifiers = "440dpi")
    fun dpRoundsToTheNearestPixelInEverySpelling() {
        // At 440dpi the density is 2.75, so 10 dp is 27.5 px, which each spelling must round to
        // 28.
        assertEquals(listOf(28, 28, 28, 28), listOf(dp(10f), 10f.dp, 10.dp, 10.dp()))
    }
}
