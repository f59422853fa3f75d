package com.pelrebex.send.files.tv.fileshare.data

import android.content.Context
import android.os.Build
import android.preference.PreferenceManager
import com.pelrebex.send.files.tv.fileshare.database.model.UClient
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This device's identity: a uid made once and kept in the preferences, the nickname (preference
 * [KEY_NICKNAME], the model name by default), manufacturer and product.
 */
@Singleton
class UserDataRepository @Inject constructor(@ApplicationContext private val context: Context) {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    val client: UClient
        /**
         * Synchronized so two first reads cannot create and store two different uids.
         */
        @Synchronized get() {
            val uid = preferences.getString(KEY_UID, null)
                ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_UID, it).apply() }
            // Only an unset nickname falls back to the model name; an empty one is kept.
            return UClient(uid, preferences.getString(KEY_NICKNAME, null) ?: Build.MODEL, Build.MANUFACTURER, Build.PRODUCT)
        }

    companion object {
        const val KEY_UID = "clientUid"
        const val KEY_NICKNAME = "nickname"
    }
}
