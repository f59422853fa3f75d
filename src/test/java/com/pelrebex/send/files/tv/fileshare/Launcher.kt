package com.pelrebex.send.files.tv.fileshare

import android.app.Activity
import android.app.UiModeManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app as the home screen does and follows the screens it opens.
 */
object Launcher {
    val app: App get() = ApplicationProvider.getApplicationContext()

    /** Makes the device a TV (UI mode television) or a phone. */
    fun setTv(tv: Boolean) {
        if (tv) RuntimeEnvironment.setQualifiers("+television")
        shadowOf(app.getSystemService(UiModeManager::class.java)).setCurrentModeType(
            if (tv) Configuration.UI_MODE_TYPE_TELEVISION else Configuration.UI_MODE_TYPE_NORMAL
        )
    }

    /** Starts the manifest's launcher activity and lets it run; returns it. */
    fun launch(tv: Boolean): Activity {
        val intent = Intent(Intent.ACTION_MAIN).setPackage(app.packageName)
            .addCategory(if (tv) Intent.CATEGORY_LEANBACK_LAUNCHER else Intent.CATEGORY_LAUNCHER)
        val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        return start(intent.setClassName(info.packageName, info.name)).also { idle(10) }
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** The name of the next screen the app asked for, or null. */
    fun nextName(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /** Starts the next screen of the app that the app asked for (not the system's permission screen). */
    fun next(): Activity? =
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component != null }?.let { start(it) }

    /** FileProvider keeps the folders of its first use, and Robolectric gives each test new ones. */
    fun forgetFileProviderRoots() =
        FileProvider::class.java.getDeclaredField("sCache").run { isAccessible = true; (get(null) as HashMap<*, *>).clear() }

    fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
}
