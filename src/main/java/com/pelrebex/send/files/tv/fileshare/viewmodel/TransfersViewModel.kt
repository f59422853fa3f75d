/*
 * Exposes transfer history to the UI as LiveData lists grouped into one section per creation day,
 * and offers helpers to look up, open, recover, cancel and delete transfers. Each grouped list is
 * built the same way. A liveData builder fetches a LiveData source from a repository or DAO, and a
 * MediatorLiveData reruns the grouping on every change of that source. emitSource then hands the
 * mediator to observers. Regular transfers come through the injected repositories; the IOS tables
 * come straight from DAOs of the Room database built from the application context. The open
 * overloads turn a stored location into a Uri, resolve it to a file path through getFilePath, and
 * fall back to viewing the raw Uri when that fails.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.genonbeta.android.framework.io.DocumentFile
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.app.Activity
import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.core.transfer.TransferItem
import com.pelrebex.send.files.tv.fileshare.data.ClientRepository
import com.pelrebex.send.files.tv.fileshare.data.SharedTextRepository
import com.pelrebex.send.files.tv.fileshare.data.TaskRepository
import com.pelrebex.send.files.tv.fileshare.data.TransferRepository
import com.pelrebex.send.files.tv.fileshare.data.WebDataRepository
import com.pelrebex.send.files.tv.fileshare.database.MyDatabase
import com.pelrebex.send.files.tv.fileshare.database.TransferIOSDao
import com.pelrebex.send.files.tv.fileshare.database.TransferItemIOSDao
import com.pelrebex.send.files.tv.fileshare.database.model.Transfer
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetail
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetailForTV
import com.pelrebex.send.files.tv.fileshare.database.model.TransferIOS
import com.pelrebex.send.files.tv.fileshare.database.model.TransferItemIOS
import com.pelrebex.send.files.tv.fileshare.database.model.UClient
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem
import com.pelrebex.send.files.tv.fileshare.model.DateSectionContentModel
import com.pelrebex.send.files.tv.fileshare.model.HistoryDateSectionContentModel
import com.pelrebex.send.files.tv.fileshare.model.ListItem
import com.pelrebex.send.files.tv.fileshare.task.transfer.TransferParams
import com.pelrebex.send.files.tv.fileshare.util.Activities
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateContentViewModel

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.net.URISyntaxException
import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The injected context is a plain constructor parameter, not a property; it is only read once, to
 * obtain the database instance in the mDb initializer.
 */
class TransfersViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val clientRepository: ClientRepository,
    private val sharedTextRepository: SharedTextRepository,
    private val taskRepository: TaskRepository,
    private val transferRepository: TransferRepository,
    private val webDataRepository: WebDataRepository,
) : ViewModel() {

    /**
     * Day sections of TransferDetail rows, newest day first, each carrying its transfers and an
     * item count string; the builder block only starts once the LiveData gets an active observer.
     */
    val transfers : LiveData<List<ListItem>> = liveData {
        val result = transferRepository.getTransferDetails()
        val liveData = MediatorLiveData<List<ListItem>>()

        // The lambda reruns on every emission of result and rebuilds all sections from scratch, so
        // each emission yields a fresh list; a null value becomes an empty list and produces an
        // empty result.
        liveData.addSource(result) {
            val items = result.value.orEmpty().toMutableList<ListItem>()

            if (items.size > 1) {
                // Grouping below compares each item only with the previous day header, so same-day
                // items must be adjacent; sorting by timestamp descending guarantees that and puts
                // the newest day first. Any element that is not a TransferDetail throws
                // IllegalStateException and aborts the whole emission.
                items.sortByDescending { if (it is TransferDetail) it.dateCreated else throw IllegalStateException() }
            }

            val arrangedList = mutableListOf<ListItem>()
            // Buffers the items of the day currently being built until a new day starts or the
            // loop ends.
            val currentDateList = mutableListOf<ListItem>()
            var currentDateSection: HistoryDateSectionContentModel? = null
            val finalList = mutableListOf<ListItem>()

            // Last day header seen; its dateText is what each item's day string is compared with,
            // and starting at null forces the first item to open a section.
            var _dateListItem: DateSectionContentModel? = null
            var itemsCount = 0
            var doneCount = 0
            // Built as "itemsCount/doneCount", total first: two same-day transfers with 3 and 2
            // items, 1 and 2 done, give "5/3".
            var doneCountPerDate: String = "0/0"

            // Group the items into one section per creation day
            for (item in items) {
                val listItem = item as? TransferDetail ?: throw IllegalStateException()
                val timeCreated = listItem.dateCreated
                // SimpleDateFormat uses the device's default locale and time zone, so both the
                // section text and where one day ends follow the device settings.
                val dateFormat = SimpleDateFormat("dd MMM yyyy")
                val formattedDate = dateFormat.format(Date(timeCreated))
                val stringDate = dateFormat.format(Date(timeCreated))

                // Two timestamps land in the same section exactly when they format to the same
                // text; the descending sort makes each distinct text appear as one contiguous run.
                if (stringDate != _dateListItem?.dateText) {
                    _dateListItem = DateSectionContentModel(stringDate, timeCreated)
                    arrangedList.add(_dateListItem)

                    // Closes the previous day before opening the next: copies the buffered items
                    // into the section, publishes them and the count string, and appends the
                    // section to the result. On the first item there is no section yet, so nothing
                    // is flushed. Counters reset here; doneCountPerDate itself is overwritten at
                    // the next item before it is published again.
                    currentDateSection?.let {
                        it.dataList.addAll(currentDateList)
                        it.liveDataList.value = it.dataList
                        currentDateList.clear()
                        it.doneCountPerDate.value = doneCountPerDate
                        finalList.add(it)
                        itemsCount = 0
                        doneCount = 0
                    }
                    // The new section takes the timestamp of the first item seen for that day,
                    // which under the descending sort is that day's latest.
                    currentDateSection =
                        HistoryDateSectionContentModel(formattedDate, timeCreated)
                }

                arrangedList.add(listItem)
                // Counts are summed per transfer, so the string reflects file items, not the
                // number of transfers.
                itemsCount += listItem.itemsCount
                doneCount += listItem.itemsDoneCount
                doneCountPerDate = "$itemsCount/$doneCount"
                currentDateList.add(listItem)
            }

            // The loop only flushes a day when a later day appears, so the last open day is
            // flushed here; with no items the section stays null and the result is empty.
            currentDateSection?.let {
                if (currentDateList.size > 0) {
                    it.dataList.addAll(currentDateList)
                    it.liveDataList.value = it.dataList
                    currentDateList.clear()
                    it.doneCountPerDate.value = doneCountPerDate
                    finalList.add(it)
                }
            }
            // The published list holds only HistoryDateSectionContentModel entries; the transfers
            // themselves are reached through each section's dataList and liveDataList.
            liveData.value = finalList
        }
        // emitSource forwards the mediator's values to observers of transfers while the builder
        // stays active.
        emitSource(liveData)
    }

    /**
     * Built when the ViewModel is constructed; both IOS DAOs below come from this instance.
     */
    private val mDb: MyDatabase = MyDatabase.getDatabaseInstance(context)
    val transferIOSDao = mDb.transferIOSDao()

    val transferItemIOSDao = mDb.transferItemIOSDao()

    /**
     * Same day grouping as transfers, over TransferIOS rows from transferIOSDao.getDetails, with
     * no counting of items.
     */
    val transfersIOS : LiveData<List<ListItem>> = liveData {
        val result = transferIOSDao.getDetails()
        val liveData = MediatorLiveData<List<ListItem>>()

        liveData.addSource(result) {
            val items = result.value.orEmpty().toMutableList<ListItem>()

            if (items.size > 1) {
                items.sortByDescending { if (it is TransferIOS) it.dateCreated else throw IllegalStateException() }
            }

            val arrangedList = mutableListOf<ListItem>()
            val currentDateList = mutableListOf<ListItem>()
            var currentDateSection: HistoryDateSectionContentModel? = null
            val finalList = mutableListOf<ListItem>()

            var _dateListItem: DateSectionContentModel? = null
            var doneCountPerDate: String = "0/0"

            for (item in items) {
                val listItem = item as? TransferIOS ?: throw IllegalStateException()
                val timeCreated = listItem.dateCreated
                val dateFormat = SimpleDateFormat("dd MMM yyyy")
                val formattedDate = dateFormat.format(Date(timeCreated))
                val stringDate = dateFormat.format(Date(timeCreated))

                if (stringDate != _dateListItem?.dateText) {
                    _dateListItem = DateSectionContentModel(stringDate, timeCreated)
                    arrangedList.add(_dateListItem)

                    currentDateSection?.let {
                        it.dataList.addAll(currentDateList)
                        it.liveDataList.value = it.dataList
                        currentDateList.clear()
                        it.doneCountPerDate.value = doneCountPerDate
                        finalList.add(it)
                    }
                    currentDateSection =
                        HistoryDateSectionContentModel(formattedDate, timeCreated)
                }

                arrangedList.add(listItem)
                // Reassigned to "0/0" for every item, so each section published by this list gets
                // "0/0" as its count string.
                doneCountPerDate = "0/0"
                currentDateList.add(listItem)
            }

            currentDateSection?.let {
                if (currentDateList.size > 0) {
                    it.dataList.addAll(currentDateList)
                    it.liveDataList.value = it.dataList
                    currentDateList.clear()
                    it.doneCountPerDate.value = doneCountPerDate
                    finalList.add(it)
                }
            }
            liveData.value = finalList
        }
        emitSource(liveData)
    }

    /**
     * Groups TransferDetailForTV rows by itemDateCreated, the per-item timestamp, and sets no
     * count string on its sections.
     */
    val transfersForTV : LiveData<List<ListItem>> = liveData {
        val result = transferRepository.getTransferDetailsTV()
        val liveData = MediatorLiveData<List<ListItem>>()

        liveData.addSource(result) {
            val items = result.value.orEmpty().toMutableList<ListItem>()

            if (items.size > 1) {
                items.sortByDescending { if (it is TransferDetailForTV) it.itemDateCreated else throw IllegalStateException() }
            }

            val arrangedList = mutableListOf<ListItem>()
            val currentDateList = mutableListOf<ListItem>()
            var currentDateSection: HistoryDateSectionContentModel? = null
            val finalList = mutableListOf<ListItem>()

            var _dateListItem: DateSectionContentModel? = null

            for (item in items) {
                val listItem = item as? TransferDetailForTV ?: throw IllegalStateException()
                val timeCreated = listItem.itemDateCreated
                val dateFormat = SimpleDateFormat("dd MMM yyyy")
                val formattedDate = dateFormat.format(Date(timeCreated))
                val stringDate = dateFormat.format(Date(timeCreated))

                if (stringDate != _dateListItem?.dateText) {
                    _dateListItem = DateSectionContentModel(stringDate, timeCreated)
                    arrangedList.add(_dateListItem)

                    currentDateSection?.let {
                        it.dataList.addAll(currentDateList)
                        it.liveDataList.value = it.dataList
                        currentDateList.clear()
                        finalList.add(it)
                    }
                    currentDateSection =
                        HistoryDateSectionContentModel(formattedDate, timeCreated)
                }

                arrangedList.add(listItem)
                currentDateList.add(listItem)
            }

            currentDateSection?.let {
                if (currentDateList.size > 0) {
                    it.dataList.addAll(currentDateList)
                    it.liveDataList.value = it.dataList
                    currentDateList.clear()
                    finalList.add(it)
                }
            }
            liveData.value = finalList
        }
        emitSource(liveData)
    }

    /**
     * Groups individual TransferItemIOS rows from transferItemIOSDao.getAll() by their own
     * dateCreated, so each section holds items rather than transfers.
     */
    val transferItemsForTVIos : LiveData<List<ListItem>> = liveData {
        val result = transferItemIOSDao.getAll()
        val liveData = MediatorLiveData<List<ListItem>>()

        liveData.addSource(result) {
            val items = result.value.orEmpty().toMutableList<ListItem>()

            if (items.size > 1) {
                items.sortByDescending { if (it is TransferItemIOS) it.dateCreated else throw IllegalStateException() }
            }

            val arrangedList = mutableListOf<ListItem>()
            val currentDateList = mutableListOf<ListItem>()
            var currentDateSection: HistoryDateSectionContentModel? = null
            val finalList = mutableListOf<ListItem>()

            var _dateListItem: DateSectionContentModel? = null

            for (item in items) {
                val listItem = item as? TransferItemIOS ?: throw IllegalStateException()
                val timeCreated = listItem.dateCreated
                val dateFormat = SimpleDateFormat("dd MMM yyyy")
                val formattedDate = dateFormat.format(Date(timeCreated))
                val stringDate = dateFormat.format(Date(timeCreated))

                if (stringDate != _dateListItem?.dateText) {
                    _dateListItem = DateSectionContentModel(stringDate, timeCreated)
                    arrangedList.add(_dateListItem)

                    currentDateSection?.let {
                        it.dataList.addAll(currentDateList)
                        it.liveDataList.value = it.dataList
                        currentDateList.clear()
                        finalList.add(it)
                    }
                    currentDateSection =
                        HistoryDateSectionContentModel(formattedDate, timeCreated)
                }

                arrangedList.add(listItem)
                currentDateList.add(listItem)
            }

            currentDateSection?.let {
                if (currentDateList.size > 0) {
                    it.dataList.addAll(currentDateList)
                    it.liveDataList.value = it.dataList
                    currentDateList.clear()
                    finalList.add(it)
                }
            }
            liveData.value = finalList
        }
        emitSource(liveData)
    }

    /**
     * Reads the same getDetails source as transfersIOS but leaves doneCountPerDate unset on its
     * sections.
     */
    val transfersForTVIos : LiveData<List<ListItem>> = liveData {
        val result = transferIOSDao.getDetails()
        val liveData = MediatorLiveData<List<ListItem>>()

        liveData.addSource(result) {
            val items = result.value.orEmpty().toMutableList<ListItem>()

            if (items.size > 1) {
                items.sortByDescending { if (it is TransferIOS) it.dateCreated else throw IllegalStateException() }
            }

            val arrangedList = mutableListOf<ListItem>()
            val currentDateList = mutableListOf<ListItem>()
            var currentDateSection: HistoryDateSectionContentModel? = null
            val finalList = mutableListOf<ListItem>()

            var _dateListItem: DateSectionContentModel? = null

            for (item in items) {
                val listItem = item as? TransferIOS ?: throw IllegalStateException()
                val timeCreated = listItem.dateCreated
                val dateFormat = SimpleDateFormat("dd MMM yyyy")
                val formattedDate = dateFormat.format(Date(timeCreated))
                val stringDate = dateFormat.format(Date(timeCreated))

                if (stringDate != _dateListItem?.dateText) {
                    _dateListItem = DateSectionContentModel(stringDate, timeCreated)
                    arrangedList.add(_dateListItem)

                    currentDateSection?.let {
                        it.dataList.addAll(currentDateList)
                        it.liveDataList.value = it.dataList
                        currentDateList.clear()
                        finalList.add(it)
                    }
                    currentDateSection =
                        HistoryDateSectionContentModel(formattedDate, timeCreated)
                }

                arrangedList.add(listItem)
                currentDateList.add(listItem)
            }

            currentDateSection?.let {
                if (currentDateList.size > 0) {
                    it.dataList.addAll(currentDateList)
                    it.liveDataList.value = it.dataList
                    currentDateList.clear()
                    finalList.add(it)
                }
            }
            liveData.value = finalList
        }
        emitSource(liveData)
    }

    /**
     * Flat list of TransferDetail rows, newest first, without sections; the copy loop gives
     * observers a new list on each emission.
     */
    val transfersDataList : LiveData<List<TransferDetail>> = liveData {
        val result = transferRepository.getTransferDetails()
        val liveData = MediatorLiveData<List<TransferDetail>>()

        liveData.addSource(result) {
            val items = result.value.orEmpty().toMutableList<TransferDetail>()

            if (items.size > 1) {
                items.sortByDescending { it.dateCreated }
            }

            val finalList = mutableListOf<TransferDetail>()

            for (item in items) {
                finalList.add(item)
            }

            liveData.value = finalList
        }
        emitSource(liveData)
    }


    /**
     * Suspend lookups delegate to the repositories and must be called from a coroutine.
     */
    suspend fun getTransfer(groupId: Long) = transferRepository.getTransfer(groupId)

    suspend fun getClient(clientUid: String) = clientRepository.getDirect(clientUid)

    /**
     * The selector passed to subscribeToTask returns a task's TransferParams only when its
     * transfer id equals transferDetail.id and null for every other task; the result is mapped
     * into TransferStateContentViewModel values.
     */
    fun subscribe(transferDetail : TransferDetail) = taskRepository.subscribeToTask { task ->
        if (task.params is TransferParams && task.params.transfer.id == transferDetail.id) {
            task.params
        } else null
    }.map(TransferStateContentViewModel.Companion::from)

    /**
     * Same selector shape as subscribe, but the task's transfer id is compared with
     * transferItem.id.
     */
    fun subscribeIos(transferItem : TransferItemIOS) = taskRepository.subscribeToTask { task ->
        if (task.params is TransferParams && task.params.transfer.id == transferItem.id) {
            task.params
        } else null
    }.map(TransferStateContentViewModel.Companion::from)

    fun getTransferDetailDirect(transferGroupId: Long) = transferRepository.getTransferDetailDirect(transferGroupId)

    suspend fun getTransferItems(transferGroupId: Long) = transferRepository.getTransferItems(transferGroupId)

    /**
     * Items of one IOS transfer group, read straight from the DAO rather than through a
     * repository.
     */
    suspend fun getTransferItemsIos(transferGroupId: Long) = transferItemIOSDao.getAll(transferGroupId)

    /**
     * Returns the repository's LiveData for the given name and logs it at error level under the
     * tag "TESTING".
     */
    suspend fun getTransferItem(name : String) : LiveData<List<UTransferItem>> {
        val item = transferRepository.getTransferItem(name)
        Log.e("TESTING","getTransferItem1 " + item)
        return item
    }

    /**
     * A location that Uri.parse rejects ends the call silently. Only outgoing items, or items in
     * the Done state, are opened; others are ignored without feedback. The first attempt views a
     * DocumentFile built from the resolved path. If anything throws there, including File
     * receiving a null path from getFilePath, the raw Uri is viewed with the item's MIME type. If
     * that also fails, a long toast shows unknown_failure.
     */
    fun open(context: Context, item: UTransferItem, activity: Activity) {
        val fileUri: Uri = try {
            Uri.parse(item.location)
        } catch (e: Exception) {
            return
        }

        if (item.direction == Direction.Outgoing || item.state == TransferItem.State.Done) {
            try {
                val documentFile = DocumentFile.fromFile(File(getFilePath(context, fileUri)))
                Activities.view(context, documentFile, activity)
            } catch (e: Exception) {
                try {
                    Activities.view(context, fileUri, item.mimeType, activity)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, context.getString(R.string.unknown_failure), Toast.LENGTH_LONG).show()
                }
            }
        }
    }
    /**
     * Same flow as the UTransferItem overload, but the Uri is built as location + "/" + itemName
     * and the item-prefixed direction, state and MIME type fields are used.
     */
    fun open(context: Context, item: TransferDetailForTV, activity: Activity) {
        val fileUri: Uri = try {
            Uri.parse(item.location + "/" + item.itemName)
        } catch (e: Exception) {
            return
        }

        if (item.itemDirection == Direction.Outgoing || item.itemState == TransferItem.State.Done) {
            try {
                val documentFile = DocumentFile.fromFile(File(getFilePath(context, fileUri)))
                Activities.view(context, documentFile, activity)
            } catch (e: Exception) {
                try {
                    Activities.view(context, fileUri, item.itemMimeType, activity)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, context.getString(R.string.unknown_failure), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Same flow as the UTransferItem overload, applied to an IOS transfer item.
     */
    fun open(context: Context, item: TransferItemIOS, activity: Activity) {
        val fileUri: Uri = try {
            Uri.parse(item.location)
        } catch (e: Exception) {
            return
        }

        if (item.direction == Direction.Outgoing || item.state == TransferItem.State.Done) {
            try {
                val documentFile = DocumentFile.fromFile(File(getFilePath(context, fileUri)))
                Activities.view(context, documentFile, activity)
            } catch (e: Exception) {
                try {
                    Activities.view(context, fileUri, item.mimeType, activity)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, context.getString(R.string.unknown_failure), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Suspend wrapper; the caller chooses the coroutine scope it runs in.
     */
    suspend fun removeAll() {
        transferRepository.deleteAllTransfer()
    }

    /**
     * Only items in InvalidatedTemporarily are touched. Inside the coroutine the state is switched
     * to Pending just for the update write, then restored on the in-memory object. The stored row
     * ends up Pending while the caller's object keeps its old state. The work runs in
     * viewModelScope, so it is cancelled if the ViewModel is cleared.
     */
    fun recover(item: UTransferItem) {
        if (item.state == TransferItem.State.InvalidatedTemporarily) {
            viewModelScope.launch {
                val currentItemState = item.state
                item.state = TransferItem.State.Pending
                transferRepository.update(item)
                item.state = currentItemState
            }
        }
    }

    /**
     * Persists the Transfer exactly as passed and changes none of its fields itself; any state
     * change must already be set by the caller.
     */
    fun cancel(transfer: Transfer) {
        viewModelScope.launch {
            transferRepository.update(transfer)
        }
    }

    /**
     * Get real file path URI from all type URI
     * @param context
     * *
     * @param uri
     * *
     * @return the file path or null
     */
    @Throws(URISyntaxException::class)
    fun getFilePath(context: Context, uri: Uri): String? {
        // Reassigned below when a document Uri is rewritten into a queryable content Uri;
        // selection and selectionArgs stay null unless the media branch fills them.
        var uri = uri
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        // For an external storage document the id looks like "primary:Download/a.txt", and the
        // result is the external storage directory + "/Download/a.txt". The part before the colon
        // is not used. An id without a colon throws ArrayIndexOutOfBoundsException out of this
        // method.
        if (DocumentsContract.isDocumentUri(context.applicationContext, uri)) {
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).toTypedArray()
                return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
            } else if (isDownloadsDocument(uri)) {
                val id = DocumentsContract.getDocumentId(uri)
                uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id))
            } else if (isMediaDocument(uri)) {
                // An id such as "image:42" selects the images table and the query _id=? with "42".
                // A type other than image, video or audio keeps the document Uri but still applies
                // that selection.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).toTypedArray()
                val type = split[0]
                if (type == "image") {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if (type == "video") {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if (type == "audio") {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                selection = "_id=?"
                selectionArgs = arrayOf(split[1])
            }
        }
        // Only content and file schemes can produce a path; any other scheme, or an empty query
        // result, returns null.
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            // Uris of this authority return their last path segment instead of a queried column.
            if (isGooglePhotosUri(uri)) {
                return uri.lastPathSegment
            }
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver
                    .query(uri, projection, selection, selectionArgs, null)
                // A null cursor makes !! throw; that and any query failure are caught, printed and
                // end in a null result, while finally closes any cursor that was opened.
                val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                if (cursor.moveToFirst()) {
                    // Only the first row is read; the projection asks for the DATA column whatever
                    // the target table is.
                    return cursor.getString(column_index)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor?.close()
            }
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            // File Uris already carry the path, so no query is needed.
            return uri.path
        }
        return null
    }

    /**
     * @param uri The Uri to check.
     * *
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        // Compared with == against a possibly null authority, so a Uri without an authority yields
        // false in this and the three checks below.
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * *
     * @return Whether the Uri authority is DownloadsProvider.
     */
    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * *
     * @return Whether the Uri authority is MediaProvider.
     */
    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * *
     * @return Whether the Uri authority is Google Photos.
     */
    fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }
}
