/*
 * Date header for the history list that also holds the rows under that date, as a plain mutable
 * list, a LiveData copy for observers and a LiveData done-count text. equals and hashCode compare
 * only time, the doneCountPerDate holder and listId, leaving dateText and both row lists aside.
 */
package com.pelrebex.send.files.tv.fileshare.model

import androidx.lifecycle.MutableLiveData

import java.util.ArrayList

data class HistoryDateSectionContentModel(val dateText: String, val time: Long) : ListItem {
    /**
     * Rows under this date; not part of equality or hashing.
     */
    var dataList: MutableList<ListItem> = ArrayList()
    var liveDataList: MutableLiveData<List<ListItem>> = MutableLiveData()
    var doneCountPerDate: MutableLiveData<String> = MutableLiveData()

    override val listId: Long = dateText.hashCode().toLong() + javaClass.hashCode()


    override fun toString(): String {
        return "HistoryDateSectionContentModel(dateText='$dateText', time=$time," +
                " doneCountPerDate='${doneCountPerDate.value}'" +
                ", dataList=$dataList, liveDataList=${liveDataList.value}, listId=$listId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HistoryDateSectionContentModel

        if (time != other.time) return false
        // Compares the MutableLiveData objects themselves, not their values, so separately built
        // headers differ unless they share one holder.
        if (doneCountPerDate != other.doneCountPerDate) return false
        if (listId != other.listId) return false

        return true
    }

    /**
     * Hashes the same three fields that equals checks, so equal headers hash alike.
     */
    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + doneCountPerDate.hashCode()
        result = 31 * result + listId.hashCode()
        return result
    }
}
