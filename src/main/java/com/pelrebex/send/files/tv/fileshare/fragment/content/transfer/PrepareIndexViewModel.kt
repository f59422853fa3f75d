/*
 * Turns the current selection into the items of a new outgoing transfer. Only FileModel selections
 * are kept, and each becomes a UTransferItem under one random group id. The liveData builder
 * publishes the (group id, items) pair for PrepareIndexFragment to pick up.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.content.transfer

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.data.SelectionRepository
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem
import com.pelrebex.send.files.tv.fileshare.model.FileModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class PrepareIndexViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val selectionRepository: SelectionRepository,
) : ViewModel() {
    /**
     * The picked files as the items of a new outgoing transfer: its group id and the items, each
     * located at its source URI. Made once, off the main thread.
     */
    val index: LiveData<Pair<Long, List<UTransferItem>>> = liveData(Dispatchers.IO) {
        // nextLong(Long.MAX_VALUE) yields 0 up to Long.MAX_VALUE - 1, so the group id is never
        // negative.
        val groupId = Random.nextLong(Long.MAX_VALUE)
        // Ids count only the kept files, starting at 1: with a non-file selection between two
        // files, the two files get ids 1 and 2.
        val items = selectionRepository.getSelections().filterIsInstance<FileModel>().mapIndexed { index, model ->
            val file = model.file
            // A file with no known type gets the generic binary MIME type.
            UTransferItem(
                index + 1L, groupId, file.name, file.type ?: DEFAULT_MIME_TYPE, file.length, file.uri.toString(),
                Direction.Outgoing
            )
        }
        emit(groupId to items)
    }

    companion object {
        private const val DEFAULT_MIME_TYPE = "application/octet-stream"
    }
}
