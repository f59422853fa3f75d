/*
 * Turns a TransferDetail into the text, icon and status a history row displays.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel.content

import com.genonbeta.android.framework.util.Files
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetail

/**
 * A transfer as its history row shows it while no task runs for it.
 */
class TransferDetailContentViewModel(detail: TransferDetail) {
    val clientNickname = detail.clientNickname
    val sizeText: String = Files.formatLength(detail.size, false)
    val itemsCount = detail.itemsCount
    val accepted = detail.accepted
    /**
     * A transfer with zero items counts as finished, since 0 >= 0.
     */
    val finished = detail.itemsDoneCount >= detail.itemsCount
    val icon = if (detail.direction == Direction.Incoming) R.drawable.ic_arrow_down_white_24dp else R.drawable.ic_arrow_up_white_24dp
    /**
     * Finished wins over accepted: an accepted transfer with 3 of 5 items done gives interrupted,
     * 5 of 5 gives completed, and an unaccepted, unfinished one gives pending.
     */
    val status = when {
        finished -> R.string.completed
        detail.accepted -> R.string.interrupted
        else -> R.string.pending
    }
}
