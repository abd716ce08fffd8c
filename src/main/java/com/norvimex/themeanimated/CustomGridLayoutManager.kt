/*
 * A vertical grid layout manager that reports it cannot scroll vertically, so the RecyclerView
 * using it, such as the four-column desktop row, stays fixed.
 */
package com.norvimex.themeanimated

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false) {

    override fun canScrollVertically() = false
}
