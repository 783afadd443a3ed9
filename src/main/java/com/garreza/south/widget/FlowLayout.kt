/*
 * Lays out children from left to right and wraps to a new row when the next child plus its
 * horizontal margins would pass the available width. onMeasure sums row widths and heights to size
 * the group. onLayout repeats the same row split against the measured width and places each child
 * at its row's top. Every child must carry MarginLayoutParams, which the generateLayoutParams
 * overrides supply.
 */
package com.garreza.south.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.max

class FlowLayout : ViewGroup {
    /**
     * onLayout builds these rows of children and pairs them by position with mLineHeight. Both
     * lists are cleared and rebuilt on each layout pass.
     */
    private val mAllViews = ArrayList<ArrayList<View>>()
    private val mLineHeight = ArrayList<Int>()

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet? = null) : super(context, attrs)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        //区域内控件逻辑布局
        mAllViews.clear()
        mLineHeight.clear()
        var maxHeight = 0
        var lineWidth = 0
        var lineViews = ArrayList<View>()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as MarginLayoutParams
            val cw = child.measuredWidth
            val ch = child.measuredHeight
            // Example with width 300 and no margins: three children each 120 wide put 240 on the
            // first row. Adding the third gives 360 > 300, so it starts row two.
            if (lineWidth + cw + lp.leftMargin + lp.rightMargin > width) {
                //换行前储存行高,本行属性
                mLineHeight.add(maxHeight)
                mAllViews.add(lineViews)
                //本行重新布局
                maxHeight = 0
                lineWidth = 0
                lineViews = ArrayList()
            }
            lineWidth += cw + lp.leftMargin + lp.rightMargin
            maxHeight = max(maxHeight, ch + lp.topMargin + lp.bottomMargin)
            lineViews.add(child)
        }
        //最后一行赋值
        mLineHeight.add(maxHeight)
        mAllViews.add(lineViews)
        //布局
        var left: Int
        var top: Int
        //按行布局
        val count = mAllViews.size
        var lastTop = 0
        for (i in 0 until count) {
            val tempLineViews = mAllViews[i]
            val tempLineHeight = mLineHeight[i]
            left = 0
            top = lastTop
            //计算起始位置
            //开始布局
            tempLineViews.forEach { child ->
                if (child.visibility != View.GONE) {
                    val lp = child.layoutParams as MarginLayoutParams
                    val lc = left + lp.leftMargin
                    val tc = top + lp.topMargin
                    val rc = lc + child.measuredWidth
                    val bc = tc + child.measuredHeight
                    child.layout(lc, tc, rc, bc)
                    left += child.measuredWidth + lp.rightMargin + lp.leftMargin
                }
            }
            // Each row starts below the previous one by that row's tallest child, vertical margins
            // included. In the example, heights 40 and 50 on row one give 50, so row two starts at
            // top 50.
            lastTop += tempLineHeight
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val wAll = MeasureSpec.getSize(widthMeasureSpec)
        val hAll = MeasureSpec.getSize(heightMeasureSpec)
        val modeW = MeasureSpec.getMode(widthMeasureSpec)
        val modeH = MeasureSpec.getMode(heightMeasureSpec)
        var timeW = 0
        var timeH = 0
        var lineW = 0
        var lineH = 0
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val lp = child.layoutParams as MarginLayoutParams
            val width = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val height = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // A child wider than wAll on an empty row still takes this branch. It adds a row of
            // width and height 0 before the child gets a row of its own.
            if (lineW + width > wAll) {
                //换行
                timeW = max(timeW, lineW)
                timeH += lineH
                //开启下行
                lineW = width
                lineH = height
            } else {
                //接续本行
                lineW += width
                lineH = max(lineH, height)
            }
            //处理最后一行
            if (i == childCount - 1) {
                timeW = max(timeW, lineW)
                timeH += lineH
            }
        }
        //上面获取宽高(内容占用)
        val wr = if (modeW == MeasureSpec.EXACTLY) wAll else timeW
        val hr = if (modeH == MeasureSpec.EXACTLY) hAll else timeH
        setMeasuredDimension(wr, hr)
    }

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return MarginLayoutParams(p)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Returning false for other types lets ViewGroup convert them through generateLayoutParams,
     * which keeps the MarginLayoutParams casts in onMeasure and onLayout valid.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean {
        return p is MarginLayoutParams
    }
}
