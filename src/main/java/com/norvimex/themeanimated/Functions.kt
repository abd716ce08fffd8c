/*
 * Hands out decorative icon resource ids in a fixed side pattern and records which direction tag
 * each one has. It also sets a stretched resource image as the system wallpaper and classifies the
 * hour as day or night. drawableIcon draws without replacement from mutable pools. The pools are
 * reached through two three-slot sequences, left-up-left and right-up-right, and the sides
 * alternate after every third draw. Empty pools are refilled by checkIfListEmpty, and
 * updateListIconsImage restarts the whole cycle. All state lives in this singleton object, so
 * every caller shares the same pools and positions.
 */
package com.norvimex.themeanimated

import android.app.WallpaperManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.LruCache
import android.view.View
import java.util.Calendar

object Functions {

    /**
     * With the default sizeOf of 1 per entry, this limit of 1024 * 1024 * 10 = 10,485,760 counts
     * entries, not bytes.
     */
    val cache: LruCache<String, Drawable> = LruCache(1024 * 1024 * 10)
    var lambdaMoveIcon: ((String?) -> Unit)? = null
    var chooseDetector = false
    var firstMovingApp: String? = null
    var moveIconVisibility = View.GONE
    /**
     * Holds one of the five direction tags below, written by setDrawablePosition after every draw
     * from drawableIcon.
     */
    var drawablePosition = ""
    /**
     * Nineteen left-facing ids; an id found here is tagged LEFT_ICON.
     */
    private val leftIconsList = listOf(
        R.drawable.left_icon1,
        R.drawable.left_icon2,
        R.drawable.left_icon3,
        R.drawable.left_icon4,
        R.drawable.left_icon5,
        R.drawable.left_icon6,
        R.drawable.left_icon7,
        R.drawable.left_icon8,
        R.drawable.left_icon9,
        R.drawable.left_icon10,
        R.drawable.left_icon11,
        R.drawable.left_icon12,
        R.drawable.left_icon13,
        R.drawable.left_icon14,
        R.drawable.left_icon15,
        R.drawable.left_icon16,
        R.drawable.left_icon17,
        R.drawable.left_icon18,
        R.drawable.left_icon19,
    )

    private val rightIconsList = listOf(
        R.drawable.right_icon1,
        R.drawable.right_icon2,
        R.drawable.right_icon3,
        R.drawable.right_icon4,
        R.drawable.right_icon5,
        R.drawable.right_icon6,
        R.drawable.right_icon7,
        R.drawable.right_icon8,
        R.drawable.right_icon9,
        R.drawable.right_icon10,
        R.drawable.right_icon11,
        R.drawable.right_icon12,
        R.drawable.right_icon13,
        R.drawable.right_icon14,
        R.drawable.right_icon15,
        R.drawable.right_icon16,
        R.drawable.right_icon17,
        R.drawable.right_icon18,
        R.drawable.right_icon19
    )

    /**
     * Seventeen upward ids shared by both sides' middle slot.
     */
    private val upIconsList = listOf(
        R.drawable.up_icon1,
        R.drawable.up_icon2,
        R.drawable.up_icon3,
        R.drawable.up_icon4,
        R.drawable.up_icon5,
        R.drawable.up_icon6,
        R.drawable.up_icon7,
        R.drawable.up_icon8,
        R.drawable.up_icon9,
        R.drawable.up_icon10,
        R.drawable.up_icon11,
        R.drawable.up_icon12,
        R.drawable.up_icon13,
        R.drawable.up_icon14,
        R.drawable.up_icon15,
        R.drawable.up_icon16,
        R.drawable.up_icon17,
    )

    /**
     * These ids also appear in upIconsList but are tagged UP_RIGHT_ICON, and upLeftIconsList's ids
     * are tagged UP_LEFT_ICON, instead of UP_ICON.
     */
    private val upRightIconsList = listOf(
        R.drawable.up_icon1,
        R.drawable.up_icon2,
        R.drawable.up_icon7,
    )

    private val upLeftIconsList = listOf(
        R.drawable.up_icon6,
        R.drawable.up_icon10,
    )

    /**
     * The working pools: each draw removes its id, so an id cannot repeat until its pool is
     * refilled.
     */
    private var leftIconsCopy = leftIconsList.toMutableList()

    private var rightIconsCopy = rightIconsList.toMutableList()

    private var upIconsCopy = upIconsList.toMutableList()

    /**
     * True while draws come from the left sequence; it flips after the third draw of each side.
     */
    private var isListStartFromLeftIconsList = true

    /**
     * Index of the next slot (0 to 2) in each side's sequence; each resets to 0 when its side
     * hands over.
     */
    private var listFromLeftIconsPosition = 0

    private var listFromRightIconsPosition = 0

    /**
     * Slots 0 and 2 hold the same pool object, and slot 1 is the up pool shared with the other
     * side, so a refill must store the new list into every slot that held the old one.
     */
    private val listFromLeftIcons = mutableListOf(leftIconsCopy, upIconsCopy, leftIconsCopy)
    private val listFromRightIcons = mutableListOf(rightIconsCopy, upIconsCopy, rightIconsCopy)

    //return drawable for image
    val drawableIcon: Int get() {
        // Draw order is left, up, left, right, up, right, then repeats. For example, on the first
        // call, left slot 0 is used and the position becomes 1; on the third call, slot 2 is used,
        // the position resets to 0 and the right side starts.
        val imageRes: Int
        if (isListStartFromLeftIconsList) {
            checkIfListEmpty(listFromLeftIcons[listFromLeftIconsPosition])
            // Shuffling then taking the first element is a uniform random pick; the pool was
            // refilled just before if it was empty.
            imageRes = listFromLeftIcons[listFromLeftIconsPosition].shuffled().first()
            // On a MutableList<Int>, remove with an Int argument removes by value, not by index.
            listFromLeftIcons[listFromLeftIconsPosition].remove(imageRes)
            if (listFromLeftIconsPosition >= 2) {
                listFromLeftIconsPosition = 0
                isListStartFromLeftIconsList = false
            } else {
                listFromLeftIconsPosition++
            }
        } else {
            checkIfListEmpty(listFromRightIcons[listFromRightIconsPosition])
            imageRes = listFromRightIcons[listFromRightIconsPosition].shuffled().first()
            listFromRightIcons[listFromRightIconsPosition].remove(imageRes)
            if (listFromRightIconsPosition >= 2) {
                listFromRightIconsPosition = 0
                isListStartFromLeftIconsList = true
            } else {
                listFromRightIconsPosition++
            }
        }
        // Tags the chosen id so callers can read its direction from drawablePosition.
        setDrawablePosition(imageRes)
        return imageRes
    }

    //return the larger of the left and right list positions
    val iconPosition: Int get() {
        // Leaving a side resets its position to 0, so the inactive side always reads 0. The
        // maximum is therefore the active side's next slot; after one draw from a fresh start it
        // is 1.
        val leftPosition = listFromLeftIconsPosition
        val rightPosition = listFromRightIconsPosition
        return if (leftPosition > rightPosition) {
            leftPosition
        } else {
            rightPosition
        }
    }

    //refill the list if it is empty
    private fun checkIfListEmpty(list: MutableList<Int>) {
        // Only when the pool about to be drawn is empty, every empty pool is replaced with a fresh
        // copy; a pool that still has ids keeps them.
        if (list.isEmpty()) {
            if (leftIconsCopy.isEmpty()) {
                leftIconsCopy = leftIconsList.toMutableList()
                listFromLeftIcons[0] = leftIconsCopy
                listFromLeftIcons[2] = leftIconsCopy
            }
            if (rightIconsCopy.isEmpty()) {
                rightIconsCopy = rightIconsList.toMutableList()
                listFromRightIcons[0] = rightIconsCopy
                listFromRightIcons[2] = rightIconsCopy
            }
            if (upIconsCopy.isEmpty()) {
                upIconsCopy = upIconsList.toMutableList()
                listFromRightIcons[1] = upIconsCopy
                listFromLeftIcons[1] = upIconsCopy
            }
        }
    }

    //here the position of the element is set
    private fun setDrawablePosition(position: Int) {
        // The check order decides the tag: up_icon7 is in upIconsList and upRightIconsList, so it
        // becomes UP_RIGHT_ICON, while up_icon3 matches none of the lists and becomes UP_ICON. The
        // argument is a resource id.
        drawablePosition = when (position) {
            in leftIconsList -> LEFT_ICON
            in rightIconsList -> RIGHT_ICON
            in upLeftIconsList -> UP_LEFT_ICON
            in upRightIconsList -> UP_RIGHT_ICON
            else -> UP_ICON
        }
    }

    //reset the positions and refill all lists of icons
    fun updateListIconsImage() {
        // Refills all three pools and stores each one back into every slot that shares it, so the
        // next draw starts again at left slot 0.
        chooseDetector = false
        isListStartFromLeftIconsList = true
        listFromLeftIconsPosition = 0
        listFromRightIconsPosition = 0
        leftIconsCopy = leftIconsList.toMutableList()
        listFromLeftIcons[0] = leftIconsCopy
        listFromLeftIcons[2] = leftIconsCopy

        rightIconsCopy = rightIconsList.toMutableList()
        listFromRightIcons[0] = rightIconsCopy
        listFromRightIcons[2] = rightIconsCopy

        upIconsCopy = upIconsList.toMutableList()
        listFromRightIcons[1] = upIconsCopy
        listFromLeftIcons[1] = upIconsCopy
    }

    /**
     * Decodes the resource at full size, then replaces the system wallpaper; setBitmap needs the
     * SET_WALLPAPER permission and can throw IOException.
     */
    fun makeBackgroundWallpaper(drawable: Int, context: Context?) {
        val bitmap = BitmapFactory.decodeResource(
            context?.resources,
            drawable
        )
        // The bitmap is stretched to the display's pixel width and height without keeping its
        // aspect ratio, with filtering on.
        val scaledBitmap = Bitmap.createScaledBitmap(
            bitmap,
            Resources.getSystem().displayMetrics.widthPixels,
            Resources.getSystem().displayMetrics.heightPixels,
            true
        )

        val wallpaperManager = WallpaperManager.getInstance(context)
        wallpaperManager.setBitmap(scaledBitmap)
    }

    //check whether the current hour is in the daytime range
    fun isDay(): Boolean {
        // The range is inclusive on 24-hour hours, so 09:00 to 15:59 counts as day and 16:00 does
        // not.
        val currentTime = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        return currentTime in 9..15
    }
}

//Functions
private const val UP_LEFT_ICON = "left_up"
/**
 * Direction tags that setDrawablePosition stores into drawablePosition.
 */
private const val LEFT_ICON = "left_icon"
private const val UP_ICON = "up_icon"
private const val RIGHT_ICON = "right_icon"
private const val UP_RIGHT_ICON = "right_up"

/**
 * Both background lists hold 21 ids, so the same index is valid in either one.
 */
val BACKGROUND_LIST_DAY = listOf(
    R.drawable.background_day1, R.drawable.background_day2, R.drawable.background_day3,
    R.drawable.background_day4, R.drawable.background_day5, R.drawable.background_day6,
    R.drawable.background_day7, R.drawable.background_day8, R.drawable.background_day9,
    R.drawable.background_day10, R.drawable.background_day11, R.drawable.background_day12,
    R.drawable.background_day13, R.drawable.background_day14, R.drawable.background_day15,
    R.drawable.background_day16, R.drawable.background_day17, R.drawable.background_day18,
    R.drawable.background_day19, R.drawable.background_day20, R.drawable.background_day21
)

val BACKGROUND_LIST_NIGHT = listOf(
    R.drawable.background_night2, R.drawable.background_night1, R.drawable.background_night3,
    R.drawable.background_night4, R.drawable.background_night5, R.drawable.background_night6,
    R.drawable.background_night7, R.drawable.background_night8, R.drawable.background_night9,
    R.drawable.background_night10, R.drawable.background_night11, R.drawable.background_night12,
    R.drawable.background_night13, R.drawable.background_night14, R.drawable.background_night15,
    R.drawable.background_night16, R.drawable.background_night17, R.drawable.background_night18,
    R.drawable.background_night19, R.drawable.background_night20, R.drawable.background_night21
)
