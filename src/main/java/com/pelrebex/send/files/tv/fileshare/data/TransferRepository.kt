/*
 * Forwards reads and writes of transfers and their items to TransferDao and TransferItemDao. Its
 * only logic of its own is in the deletes, which clear both tables. The context and FileRepository
 * it is built with are not kept.
 */
package com.pelrebex.send.files.tv.fileshare.data

import android.content.Context
import androidx.lifecycle.LiveData
import com.pelrebex.send.files.tv.fileshare.database.TransferDao
import com.pelrebex.send.files.tv.fileshare.database.TransferItemDao
import com.pelrebex.send.files.tv.fileshare.database.model.Transfer
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetail
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetailForTV
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The stored transfers and their items.
 */
@Singleton
class TransferRepository @Inject constructor(
    @ApplicationContext context: Context,
    fileRepository: FileRepository,
    private val transferDao: TransferDao,
    private val transferItemDao: TransferItemDao,
) {
    /**
     * Newest first.
     */
    fun getTransferDetails(): LiveData<List<TransferDetail>> = transferDao.getDetails()

    /**
     * One row per item, newest item first.
     */
    fun getTransferDetailsTV(): LiveData<List<TransferDetailForTV>> = transferDao.getDetailsForTV()

    /**
     * groupId here is a transfer's id, the value each of its items carries in its groupId column.
     */
    suspend fun getTransfer(groupId: Long): Transfer? = transferDao.get(groupId)

    /**
     * Blocks; call it off the main thread.
     */
    fun getTransferDetailDirect(groupId: Long): TransferDetail? = transferDao.getDetailDirect(groupId)

    suspend fun getTransferItems(groupId: Long): List<UTransferItem> = transferItemDao.getAll(groupId)

    /**
     * An item is found by both values because transferItem's key is (groupId, id), so the same id
     * can occur under another transfer.
     */
    suspend fun getTransferItem(groupId: Long, id: Long): UTransferItem? = transferItemDao.get(groupId, id)

    /**
     * The items of any transfer that have this name.
     */
    suspend fun getTransferItem(name: String): LiveData<List<UTransferItem>> = transferItemDao.getAll(name)

    suspend fun insert(transfer: Transfer) = transferDao.insert(transfer)

    suspend fun insert(items: List<UTransferItem>) = transferItemDao.insert(items)

    suspend fun update(item: UTransferItem) = transferItemDao.update(item)

    suspend fun update(transfer: Transfer) = transferDao.update(transfer)

    /**
     * Removes the transfer with its items.
     */
    suspend fun delete(transfer: Transfer) {
        // Items are deleted by the transfer's id before the transfer row itself, in the same order
        // as deleteAllTransfer.
        transferItemDao.deleteAll(transfer.id)
        transferDao.delete(transfer)
    }

    /**
     * Clears every item and every transfer; clients and their addresses stay.
     */
    suspend fun deleteAllTransfer() {
        transferItemDao.deleteAll()
        transferDao.deleteAll()
    }
}
