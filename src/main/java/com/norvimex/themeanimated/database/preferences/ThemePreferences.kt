/*
 * Typed wrapper over one private SharedPreferences file. Each setting has a getter that reads a
 * fixed key with a default, and a store method that writes it with apply(). Because of apply(), a
 * new value is visible to later reads at once while the disk write happens asynchronously.
 * Instances come only from create, which fills the lateinit preferences field. The private
 * constructor keeps any getter from running before that field is set.
 */
package com.norvimex.themeanimated.database.preferences

import android.content.Context
import android.content.SharedPreferences

class ThemePreferences private constructor() {
    private lateinit var preferences: SharedPreferences

    /**
     * Defaults to -1 when nothing is stored, so an unset value can be told apart from a stored
     * position 0.
     */
    val lastPosition get() = preferences.getInt("LAST_POSITION", -1)
    fun storeLastPosition(lastPosition : Int) {preferences.edit().putInt("LAST_POSITION", lastPosition).apply()}

    /**
     * The string getters return null when the key is absent. Storing null removes the key, so a
     * cleared value reads the same as one never set.
     */
    fun getCameraPackageName() = preferences.getString("CAMERA_PACKAGE_NAME", null)
    fun storeCameraPackageName(cameraPackageName: String?){ preferences.edit().putString("CAMERA_PACKAGE_NAME", cameraPackageName).apply()}

    fun getPhonePackageName() = preferences.getString("PHONE_PACKAGE_NAME", null)
    fun storePhonePackageName(phonePackageName : String?) {preferences.edit().putString("PHONE_PACKAGE_NAME", phonePackageName).apply()}

    fun getMessagePackageName() = preferences.getString("MESSAGE_PACKAGE_NAME", null)
    fun storeMessagePackageName(messagePackageName : String?) {preferences.edit().putString("MESSAGE_PACKAGE_NAME", messagePackageName).apply()}

    fun getMarketPackageName() = preferences.getString("MARKET_PACKAGE_NAME", null)
    fun storeMarketPackageName ( marketPackageName : String?) {preferences.edit().putString("MARKET_PACKAGE_NAME", marketPackageName).apply()}

    /**
     * The wallpaper positions and the current drawable default to 0, which cannot be told apart
     * from a stored 0.
     */
    fun getWallpaperPositionDay() = preferences.getInt("WALLPAPER_POSITION_DAY", 0)
    fun storeWallpaperPositionDay(position: Int) {preferences.edit().putInt("WALLPAPER_POSITION_DAY", position).apply()}

    fun getWallpaperPositionNight() = preferences.getInt("WALLPAPER_POSITION_NIGHT", 0)
    fun storeWallpaperPositionNight(position: Int) {preferences.edit().putInt("WALLPAPER_POSITION_NIGHT", position).apply()}

    fun getCurrentDrawable() = preferences.getInt("CURRENT_DRAWABLE", 0)
    fun storeCurrentDrawable(drawable: Int) {preferences.edit().putInt("CURRENT_DRAWABLE", drawable).apply()}

    fun getDayWallpaperActiveDetector() = preferences.getString("DAY_WALLPAPER_ACTIVE_DETECTOR", null)
    fun storeDayWallpaperActiveDetector(activeStatus: String?) {preferences.edit().putString("DAY_WALLPAPER_ACTIVE_DETECTOR", activeStatus).apply() }

    /**
     * Reads false until a value has been stored.
     */
    fun isAdvertiseActive() = preferences.getBoolean("IS_ADVERTISE_ACTIVE", false)
    fun storeAdvertiseActiveDetector(isAdvertiseActive : Boolean) {preferences.edit().putBoolean("IS_ADVERTISE_ACTIVE", isAdvertiseActive).apply() }

    companion object {
        private const val PREFERENCE_FILE_NAME = "APP_PREFERENCES"

        fun create(context: Context) : ThemePreferences{
            val themePreferences = ThemePreferences()
            themePreferences.preferences = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)
            return themePreferences
        }
    }
}
