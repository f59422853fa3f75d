package com.pelrebex.send.files.tv.fileshare

import android.app.Activity
import android.app.UiModeManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.preference.PreferenceManager
import androidx.arch.core.internal.SafeIterableMap
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.pelrebex.send.files.tv.fileshare.protocol.MainConnectionFactory
import com.pelrebex.send.files.tv.fileshare.util.Permissions
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.time.Duration
import kotlin.random.Random

/**
 * Starts the app as the home screen does and follows the screens it opens.
 */
object Launcher {
    /**
     * A getter, so each test reads the application Robolectric made for that test.
     */
    val app: App get() = ApplicationProvider.getApplicationContext()

    /** Makes the device a TV (UI mode television) or a phone. */
    fun setTv(tv: Boolean) {
        // The qualifier picks the television resources; the UiModeManager mode answers code that
        // asks the system instead.
        if (tv) RuntimeEnvironment.setQualifiers("+television")
        shadowOf(app.getSystemService(UiModeManager::class.java)).setCurrentModeType(
            if (tv) Configuration.UI_MODE_TYPE_TELEVISION else Configuration.UI_MODE_TYPE_NORMAL
        )
    }

    /** Starts the manifest's launcher activity and lets it run; returns it. */
    fun launch(tv: Boolean): Activity {
        // setPackage keeps the lookup to this app's own launcher activity.
        val intent = Intent(Intent.ACTION_MAIN).setPackage(app.packageName)
            .addCategory(if (tv) Intent.CATEGORY_LEANBACK_LAUNCHER else Intent.CATEGORY_LAUNCHER)
        val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        // Ten seconds of main-looper time let the splash's timed steps run, so it has already
        // asked for its next screen.
        return start(intent.setClassName(info.packageName, info.name)).also { idle(10) }
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** The Hilt activity component of [activity], with its Backend and ClientRepository. */
    fun component(activity: Activity) =
        (activity as GeneratedComponentManagerHolder).generatedComponent() as App_HiltComponents.ActivityC

    /** Drops the screens the app asked for so far, so that the next one asked for is read alone. */
    fun forgetStartedActivities() {
        // Each read of nextStartedActivity removes it from the queue, so the loop empties the
        // queue.
        while (shadowOf(app).nextStartedActivity != null) continue
    }

    /** The name of the next screen the app asked for, or null. */
    fun nextName(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /** Starts the next screen of the app that the app asked for (not the system's permission screen). */
    fun next(): Activity? =
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component != null }?.let { start(it) }

    /** FileProvider keeps the folders of its first use, and Robolectric gives each test new ones. */
    fun forgetFileProviderRoots() =
        FileProvider::class.java.getDeclaredField("sCache").run { isAccessible = true; (get(null) as HashMap<*, *>).clear() }

    /**
     * idleFor advances the looper clock, running delayed posts that fall due.
     */
    fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Lets the main looper and the app's other threads run until [value] gives one; returns it. */
    fun <T> waitFor(value: () -> T?): T {
        // 500 rounds of 50 ms looper time plus a 20 ms real sleep is about 25 s of looper time and
        // at least 10 s of real time before timing out.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            // The sleep gives background threads, which the paused main looper does not drive,
            // real time to progress.
            Thread.sleep(20)
        }
        throw AssertionError("Timed out")
    }

    /** Lets the main looper and the app's other threads run until [done] holds. */
    fun waitUntil(done: () -> Boolean) {
        waitFor { if (done()) Unit else null }
    }

    /** Reads the value a LiveData settles on once observed. */
    fun <T> LiveData<T>.current(): T? {
        // An empty observer makes the LiveData active so it computes its value. It is removed
        // afterwards so later counts and reads are unaffected.
        val observer = Observer<T> { }
        observeForever(observer)
        shadowOf(Looper.getMainLooper()).idle()
        removeObserver(observer)
        return value
    }

    /** How many observers [this] holds, active or not. */
    fun LiveData<*>.observerCount() =
        LiveData::class.java.getDeclaredField("mObservers").run { isAccessible = true; (get(this@observerCount) as SafeIterableMap<*, *>).size() }

    /** The view holders of the rows [this] shows now. */
    fun RecyclerView.holders() = (0 until childCount).map { getChildViewHolder(getChildAt(it)) }

    /** Grants the runtime permissions the app asks for on this SDK level, its own list. */
    fun grantRunningPermissions() {
        Permissions.checkRunningConditions(app)
        shadowOf(app).grantPermissions(*Permissions.all.map { it.id }.toTypedArray())
    }

    /** A free port of this machine, below the ephemeral range: a connect to a closed ephemeral port of 127.0.0.1 can meet itself. */
    fun freePort(): Int = generateSequence { Random.nextInt(20000, 32000) }.first { runCatching { ServerSocket(it).close() }.isSuccess }

    /** Points the app's transport at a free port of this machine; returns it. */
    fun useFreeTransportPort(): Int {
        val port = freePort()
        // commit writes at once, so the app reads this port when it next starts its transport.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(MainConnectionFactory.KEY_PORT, port).commit()
        return port
    }
}
