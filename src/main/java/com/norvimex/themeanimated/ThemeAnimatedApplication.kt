package com.norvimex.themeanimated

import android.app.Application
import com.norvimex.themeanimated.database.AppsRepository

//Class for init Database on start
class ThemeAnimatedApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Runs before any activity, so the repository is ready when screens open.
        AppsRepository.initialize(this)
    }
}
