package com.pelrebex.send.files.tv.fileshare.viewmodel.content

import android.content.Context
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.task.transfer.TransferParams

/**
 * Where a transfer task stands: whether it runs, how far it has got (0-100) and the name of the
 * item it is moving.
 */
class TransferStateContentViewModel(val running: Boolean, val progress: Int, val ongoing: String?) {

    /**
     * The percentage shows only while a task runs; an idle transfer reads pending.
     */
    fun getMainStatus(context: Context): String = if (running)
        "${context.getString(R.string.transferring)} $progress%"
    else
        context.getString(R.string.pending)

    companion object {
        /**
         * Null params mean no task runs for the transfer.
         */
        fun from(params: TransferParams?): TransferStateContentViewModel {
            if (params == null) return TransferStateContentViewModel(false, 0, null)
            // Guards against dividing by zero. Multiplying first keeps precision: 250 * 100 / 1000
            // = 25, while 250 / 1000 * 100 would be 0; coerceIn caps an overrun at 100.
            val progress = if (params.bytesTotal > 0)
                (params.bytesSessionTotal * 100 / params.bytesTotal).toInt().coerceIn(0, 100)
            else 0
            return TransferStateContentViewModel(true, progress, params.ongoing?.name)
        }
    }
}
