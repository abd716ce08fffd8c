package com.norvimex.themeanimated

//Admob
private const val ADV_LINK = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
/**
 * Test ad unit, kept apart from the live unit above.
 */
private const val FAKE_ADV_LINK = "ca-app-pub-3940256099942544/1033173712"

//Functions theme is active
private const val IS_ACTIVE = "isActive"
private const val NOT_ACTIVE = "notActive"
