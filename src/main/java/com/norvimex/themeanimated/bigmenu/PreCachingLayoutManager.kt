/*
 * Grid layout manager that never scrolls vertically. When layoutSpace is positive it lays out that
 * many extra pixels on both sides of the visible area, so items off screen are created before they
 * scroll in; otherwise it uses the default extra space.
 */
package com.norvimex.themeanimated.bigmenu

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

//Default space for additional scrolling
private const val DEFAULT_EXTRA_LAYOUT_SPACE = 600

class PreCachingLayoutManager(
    val context: Context?,
    private val spanCount: Int,
    private val orientation: Int,
    private val reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    //Vertical scrolling is disabled
    override fun canScrollVertically(): Boolean {
        return false
    }

    /**
     * Values of 0 or below fall back to the default extra space.
     */
    var layoutSpace = -1

    protected override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        if (layoutSpace > 0) {
            extraLayoutSpace[0] = layoutSpace
            extraLayoutSpace[1] = layoutSpace
        } else super.calculateExtraLayoutSpace(state, extraLayoutSpace)
    }
}
