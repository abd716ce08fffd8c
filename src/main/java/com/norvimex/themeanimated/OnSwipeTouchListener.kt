/*
 * Turns touch events on a view into four swipe callbacks that subclasses override. onTouch hands
 * each event to a GestureDetector. Its listener classifies a fling by the axis with the larger
 * movement, and calls a callback only when both distance and velocity on that axis exceed 100.
 */
package com.norvimex.themeanimated

import android.content.Context
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import kotlin.math.abs

//Basic gesture listener for theme interaction
open class OnSwipeTouchListener(ctx: Context) : OnTouchListener {
    private val gestureDetector = GestureDetector(ctx, GestureListener())
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    companion object {
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }

    private inner class GestureListener : SimpleOnGestureListener() {
        /**
         * Returning true claims the gesture; without it GestureDetector would not report the fling
         * that follows.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            var result = false
            try {
                // A null e1 makes !! throw; the catch logs it and no swipe fires.
                val diffY = e2.y - e1!!.y
                val diffX = e2.x - e1.x
                // Example: a 150 px move right with 40 px vertical drift at 800 px/s calls
                // onSwipeRight. The same move at 50 px/s fires nothing, and the vertical axis is
                // not tried.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                        result = true
                    }
                } else if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipeBottom()
                    } else {
                        onSwipeTop()
                    }
                    result = true
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return result
        }
    }

    open fun onSwipeRight() {}

    open fun onSwipeLeft() {}

    open fun onSwipeTop() {}

    open fun onSwipeBottom() {}
}
