package com.norvimex.themeanimated

import android.graphics.drawable.Drawable

//Create model for apps
data class LauncherApp(
    val label: String?,
    val icon: Drawable?,
    val className: String,
    val packageName: String?
)
