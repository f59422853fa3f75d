package com.pelrebex.send.files.tv.fileshare.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.pelrebex.send.files.tv.fileshare.R

/**
 * The runtime permissions the app needs to run on this SDK level.
 */
object Permissions {
    /**
     * Set by checkRunningConditions to the application context, so no activity is held.
     */
    private lateinit var context: Context

    /**
     * Each permission with the string resources of its title and description.
     */
    private val required: List<Triple<String, Int, Int>>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(
            Triple(Manifest.permission.READ_MEDIA_IMAGES, R.string.textPermissionMedia, R.string.msgPermissionMedia),
            Triple(Manifest.permission.READ_MEDIA_VIDEO, R.string.textPermissionMedia, R.string.msgPermissionMedia),
            Triple(Manifest.permission.READ_MEDIA_AUDIO, R.string.textPermissionAudio, R.string.msgPermissionAudio),
            Triple(Manifest.permission.POST_NOTIFICATIONS, R.string.textPermissionNotification, R.string.msgPermissionNotification)
        ) else listOfNotNull(
            Triple(Manifest.permission.READ_EXTERNAL_STORAGE, R.string.textPermissionStorage, R.string.msgPermissionStorage),
            // Writing to Downloads/<app_name> through files needs it up to Android 10.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
                Triple(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.textPermissionStorage, R.string.msgPermissionStorage)
            else null
        )

    /**
     * Its texts come from the context last given to [checkRunningConditions], which is always
     * called before it.
     */
    val all: List<Permission>
        get() = required.map { (id, title, description) ->
            Permission(id, context.getText(title), context.getText(description))
        }

    /**
     * True when every required permission is granted. It also stores the context that all reads,
     * so it must run first.
     */
    fun checkRunningConditions(context: Context): Boolean {
        this.context = context.applicationContext
        // The list is built again on each read, for the running SDK level.
        return required.all {
            ContextCompat.checkSelfPermission(context, it.first) == PackageManager.PERMISSION_GRANTED
        }
    }

    class Permission(val id: String, val title: CharSequence, val descriptionforForceAllow: CharSequence)
}
