/*
 * A horizontal grid layout manager that reports it cannot scroll horizontally, so its RecyclerView
 * never scrolls along its layout axis.
 */
package com.norvimex.themeanimated

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomPageGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false) {

    override fun canScrollHorizontally() = false
}
