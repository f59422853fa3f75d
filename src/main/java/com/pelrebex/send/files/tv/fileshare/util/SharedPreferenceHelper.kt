/*
 * Reads and writes boolean flags in the default SharedPreferences. The write uses apply(), which
 * returns before the value reaches disk, though a read in the same process right after already
 * sees it.
 */
package com.pelrebex.send.files.tv.fileshare.util

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * Flags kept in the default shared preferences.
 */
object SharedPreferenceHelper {
    fun getSharedPreferenceBoolean(context: Context, key: String, defValue: Boolean): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue)

    fun setSharedPreferenceBoolean(context: Context, key: String, value: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply()
    }
}
