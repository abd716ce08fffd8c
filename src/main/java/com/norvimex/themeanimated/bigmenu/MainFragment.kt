package com.norvimex.themeanimated.bigmenu

//Dialogs
private const val DELETED_ICONS_DIALOG = "deletedIconsDialog"
/**
 * Tag strings; keep the values distinct so one dialog is not taken for the other.
 */
private const val REMOVE_ICON_ASK_DIALOG = "removeIconAskDialog"

//Functions
private const val CLOSE_FRAGMENT_DETECTOR = "closeFragmentDetector"

//Icon positions
private const val ONE_ITEM_HEIGHT = 427

//First item in first page big height
private const val ONE_ITEM_HEIGHT_BIG = 570
