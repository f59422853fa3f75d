package com.pelrebex.send.files.tv.fileshare.backend

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pelrebex.send.files.tv.fileshare.service.BackgroundService
import com.pelrebex.send.files.tv.fileshare.task.Task
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the background service and the [Services] it stands for running while an app screen is in
 * the foreground, a task runs, or the user turned them on from the quick-settings tile; stops them
 * when none of these holds. It also holds the running tasks.
 */
@Singleton
class Backend @Inject constructor(
    @ApplicationContext val context: Context,
    private val services: Lazy<Services>,
) {
    /**
     * A set, so repeated notices for the same screen do not count it twice.
     */
    private val foregroundActivities = mutableSetOf<Activity>()
    /**
     * Copy-on-write, because registerTask and publishTasks touch the list without the object lock.
     */
    private val taskList = CopyOnWriteArrayList<Task>()
    private val _tasks = MutableLiveData<List<Task>>(emptyList())
    private var keptByUser = false

    val tasks: LiveData<List<Task>> = _tasks

    var running = false
        private set

    @Synchronized
    fun notifyActivityInForeground(activity: Activity, inForeground: Boolean) {
        if (inForeground) foregroundActivities.add(activity) else foregroundActivities.remove(activity)
        takeBgServiceFgIfNeeded()
    }

    /**
     * The tile's switch: turns the services on and keeps them on, or turns them off.
     */
    @Synchronized
    fun toggleServices() {
        // A press while the services run stops them and drops the user's hold, even if a screen or
        // task still uses them. The next foreground notice starts them again.
        keptByUser = !running
        if (keptByUser) start() else stop()
    }

    fun registerTask(task: Task) {
        taskList.add(task)
        publishTasks()
    }

    fun unregisterTask(task: Task) {
        taskList.remove(task)
        publishTasks()
        // The lock covers only the start-or-stop decision, taken after the list and LiveData are
        // updated.
        synchronized(this) { takeBgServiceFgIfNeeded() }
    }

    /**
     * postValue lets any thread publish. The copied list does not change under observers. Several
     * posts before the main thread runs deliver only the last one.
     */
    fun publishTasks() = _tasks.postValue(taskList.toList())

    private fun takeBgServiceFgIfNeeded() {
        // A foreground screen keeps the services running whatever the task list or the user's hold
        // says.
        if (foregroundActivities.isNotEmpty()) start()
        else if (taskList.isEmpty() && !keptByUser) stop()
    }

    private fun start() {
        // The running flag makes repeated starts and stops no-ops, so the services start and stop
        // once per change.
        if (running) return
        running = true
        services.get().start()
        // A service started this way must call startForeground soon after it starts, or the system
        // stops the app.
        ContextCompat.startForegroundService(context, Intent(context, BackgroundService::class.java))
    }

    private fun stop() {
        if (!running) return
        running = false
        services.get().stop()
        context.stopService(Intent(context, BackgroundService::class.java))
        // A screen that asked for a reload (app.Activity.onReLoadBackendService) starts them anew.
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("ReloadConnection"))
    }
}
