/*
 * Date header for the TV history list, carrying one LiveData with the TransferDetailForTV for that
 * date. Equality uses only time and listId, so the LiveData never affects comparison.
 */
package com.pelrebex.send.files.tv.fileshare.model

import androidx.lifecycle.MutableLiveData

import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetailForTV

data class HistoryDateSectionContentTVModel(val dateText: String, val time: Long) : ListItem {
    var liveData: MutableLiveData<TransferDetailForTV> = MutableLiveData()
    /**
     * Built from the dateText hash plus the class hash, so the same text gives the same id.
     */
    override val listId: Long = dateText.hashCode().toLong() + javaClass.hashCode()

    override fun toString(): String {
        return "HistoryDateSectionContentModel(dateText='$dateText', time=$time" +
                ",liveDataList=${liveData.value}, listId=$listId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HistoryDateSectionContentTVModel

        if (time != other.time) return false
        if (listId != other.listId) return false

        return true
    }

    /**
     * Combines the same two fields that equals checks, so equal headers hash alike.
     */
    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + listId.hashCode()
        return result
    }
}
