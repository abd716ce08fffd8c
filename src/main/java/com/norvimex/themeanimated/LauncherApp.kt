package com.norvimex.themeanimated

import android.graphics.drawable.Drawable

//Create model for apps
data class LauncherApp(
    val name: String?,
    val icon: Drawable?,
    val resolveName: String,
    val packageName: String?
)
