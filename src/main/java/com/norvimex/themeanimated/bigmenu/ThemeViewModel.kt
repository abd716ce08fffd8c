/*
 * Keeps MainFragment's chosen names and packages, each at most once, and its flags across
 * configuration changes.
 */
package com.norvimex.themeanimated.bigmenu

import androidx.lifecycle.ViewModel

class ThemeViewModel : ViewModel() {
    val chosenAppNames = mutableSetOf<String>()
    val chosenAppPackageNames = mutableSetOf<String>()
    var isObserverActivated: Boolean = false
    var isFirstOpen: Boolean = true
}
