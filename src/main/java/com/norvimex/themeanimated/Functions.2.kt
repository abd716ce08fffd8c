package com.norvimex.themeanimated

//Functions
private const val UP_LEFT_ICON = "left_up"
private const val LEFT_ICON = "left_icon"
private const val UP_ICON = "up_icon"
private const val RIGHT_ICON = "right_icon"
private const val UP_RIGHT_ICON = "right_up"

/**
 * Day backgrounds, 21 entries, so a valid index runs 0 to 20.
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

/**
 * Night backgrounds, also 21 entries; list order sets the index, so night2 sits at index 0.
 */
val BACKGROUND_LIST_NIGHT = listOf(
    R.drawable.background_night2, R.drawable.background_night1, R.drawable.background_night3,
    R.drawable.background_night4, R.drawable.background_night5, R.drawable.background_night6,
    R.drawable.background_night7, R.drawable.background_night8, R.drawable.background_night9,
    R.drawable.background_night10, R.drawable.background_night11, R.drawable.background_night12,
    R.drawable.background_night13, R.drawable.background_night14, R.drawable.background_night15,
    R.drawable.background_night16, R.drawable.background_night17, R.drawable.background_night18,
    R.drawable.background_night19, R.drawable.background_night20, R.drawable.background_night21
)
