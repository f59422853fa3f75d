package com.pelrebex.send.files.tv.fileshare.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.pelrebex.send.files.tv.fileshare.backend.Backend
import com.pelrebex.send.files.tv.fileshare.task.Task
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The running tasks: who runs one registers it, publishes it as its params change, and
 * unregisters it when it ends.
 */
@Singleton
class TaskRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val backend: Backend,
) {
    /**
     * Emits [condition]'s value for the first running task that gives one, null when none does.
     */
    fun <T : Any> subscribeToTask(condition: (Task) -> T?): LiveData<T?> =
        backend.tasks.map { tasks -> tasks.firstNotNullOfOrNull(condition) }

    /**
     * Pair every register with an unregister when the task ends, even on failure.
     */
    fun register(task: Task) = backend.registerTask(task)

    /**
     * Call after a registered task's params change so subscribers re-run their condition.
     */
    fun publish() = backend.publishTasks()

    fun unregister(task: Task) = backend.unregisterTask(task)
}
