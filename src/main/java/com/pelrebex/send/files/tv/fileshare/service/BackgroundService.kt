/*
 * Runs as a foreground service whose ongoing notification tracks the backend's task list. onCreate
 * creates the channels, goes to the foreground with an empty-list notification, then observes
 * backend.tasks, so each change rebuilds that notification under the same id. onDestroy removes
 * that observer. The companion posts and cancels separate high-priority notifications for transfer
 * requests. Their ids are derived from the transfer's group id, and their Accept and Reject
 * buttons send broadcasts to BgBroadcastReceiver that carry that id.
 */
package com.pelrebex.send.files.tv.fileshare.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.backend.Backend
import com.pelrebex.send.files.tv.fileshare.database.model.Transfer
import com.pelrebex.send.files.tv.fileshare.database.model.UClient
import com.pelrebex.send.files.tv.fileshare.receiver.BgBroadcastReceiver
import com.pelrebex.send.files.tv.fileshare.task.Task
import com.pelrebex.send.files.tv.fileshare.task.transfer.TransferParams
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateContentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The foreground service that stands for the running servers (see Backend). Its notification shows
 * the progress of the running transfer; transfer requests get a notification of their own, with
 * accept and reject actions that BgBroadcastReceiver carries out.
 */
@AndroidEntryPoint
class BackgroundService : Hilt_BackgroundService() {
    @Inject
    lateinit var backend: Backend

    /**
     * Reposting under SERVICE_NOTIFICATION_ID replaces the foreground notification rather than
     * adding a second one. The observer is kept in a field so onDestroy can remove the same
     * instance.
     */
    private val taskObserver = Observer<List<Task>> { tasks ->
        NotificationManagerCompat.from(this).notify(SERVICE_NOTIFICATION_ID, serviceNotification(tasks))
    }

    override fun onCreate() {
        // super.onCreate() runs the Hilt base's inject(), so backend is only set from here on.
        // Reading it earlier would throw for an uninitialized lateinit.
        super.onCreate()
        createChannels(this)
        // With an empty list, the notification shows the "service running" text until the first
        // task update arrives.
        val notification = serviceNotification(emptyList())
        // Only from Q on does startForeground take a service type, here data sync. Older levels
        // use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(SERVICE_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(SERVICE_NOTIFICATION_ID, notification)
        }
        // observeForever has no lifecycle owner, so the observer stays active until onDestroy
        // removes it.
        backend.tasks.observeForever(taskObserver)
    }

    /**
     * START_NOT_STICKY means the system does not recreate the service on its own after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        backend.tasks.removeObserver(taskObserver)
        super.onDestroy()
    }

    private fun serviceNotification(tasks: List<Task>) =
        NotificationCompat.Builder(this, CHANNEL_SERVICE)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(getString(R.string.app_name))
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .apply {
                // Only the first task whose params are TransferParams drives the text and the bar.
                // For tasks [A with String params, B with TransferParams], B is shown.
                val params = tasks.firstNotNullOfOrNull { it.params as? TransferParams }
                if (params == null) {
                    setContentText(getString(R.string.textServiceRunning))
                } else {
                    val state = TransferStateContentViewModel.from(params)
                    // When no item is ongoing, the text falls back to the sending client's
                    // nickname.
                    setContentText(state.ongoing ?: params.client.nickname)
                    // The maximum is 100, so state.progress counts as a percentage; a progress of
                    // 40 fills 40% of the bar.
                    setProgress(100, state.progress, false)
                }
            }
            .build()

    companion object {
        const val ACTION_ACCEPT_TRANSFER = "com.pelrebex.send.files.tv.fileshare.action.ACCEPT_TRANSFER"
        const val ACTION_REJECT_TRANSFER = "com.pelrebex.send.files.tv.fileshare.action.REJECT_TRANSFER"
        const val EXTRA_GROUP_ID = "groupId"
        private const val CHANNEL_SERVICE = "service"
        private const val CHANNEL_REQUESTS = "transferRequests"
        private const val SERVICE_NOTIFICATION_ID = 1

        private fun createChannels(context: Context) {
            // Channels only exist from O on, so below that there is nothing to create.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
            val manager = context.getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_SERVICE, context.getString(R.string.textServiceChannel), NotificationManager.IMPORTANCE_LOW)
            )
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_REQUESTS, context.getString(R.string.textRequestChannel), NotificationManager.IMPORTANCE_HIGH)
            )
        }

        // Folds the 64-bit group id into an Int by XORing its high half into its low half, then
        // sets bit 1. The result therefore never equals SERVICE_NOTIFICATION_ID, which is 1. For
        // example, 5 gives 5 or 2 = 7. Group ids 0 and 2 both give 2, so a later request with a
        // colliding id replaces the earlier notification.
        fun requestNotificationId(groupId: Long) = (groupId xor (groupId ushr 32)).toInt() or 2

        /**
         * Shows that [client] asks this device to take [itemCount] files of [transfer].
         */
        fun notifyTransferRequest(context: Context, transfer: Transfer, client: UClient, itemCount: Int) {
            // The channels are created here too, because this may run while the service was never
            // created. Creating an existing channel again leaves it as it is.
            createChannels(context)
            // Accept uses the notification id as request code and reject the id plus 1.
            // FLAG_UPDATE_CURRENT puts the current group id into a matching existing
            // PendingIntent, and FLAG_IMMUTABLE stops other apps from altering it.
            fun action(action: String, code: Int) = PendingIntent.getBroadcast(
                context, requestNotificationId(transfer.id) + code,
                Intent(context, BgBroadcastReceiver::class.java).setAction(action)
                    .putExtra(EXTRA_GROUP_ID, transfer.id),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notification = NotificationCompat.Builder(context, CHANNEL_REQUESTS)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(context.getString(R.string.textTransferRequest))
                .setContentText(context.getString(R.string.textTransferRequestSummary, client.nickname, itemCount))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .addAction(0, context.getString(R.string.textAccept), action(ACTION_ACCEPT_TRANSFER, 0))
                .addAction(0, context.getString(R.string.textReject), action(ACTION_REJECT_TRANSFER, 1))
                .build()
            try {
                NotificationManagerCompat.from(context).notify(requestNotificationId(transfer.id), notification)
            } catch (e: SecurityException) {
                // The user did not allow notifications; the request still shows in the list.
            }
        }

        // Derives the id the same way as notifyTransferRequest, so it removes that group's request
        // notification; it does nothing if none is showing.
        fun cancelTransferRequest(context: Context, groupId: Long) =
            NotificationManagerCompat.from(context).cancel(requestNotificationId(groupId))
    }
}
