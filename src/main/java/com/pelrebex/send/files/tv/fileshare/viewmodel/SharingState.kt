package com.pelrebex.send.files.tv.fileshare.viewmodel

import com.pelrebex.send.files.tv.fileshare.database.model.Transfer

/**
 * Represents the state of sharing; can be used to notify the user
 * of the current state of sharing.
 */
sealed class SharingState {
    /**
     * [Running] is sent while sharing is in progress.
     */
    object Running : SharingState()

    /**
     * [Error] is sent when an exception occurs during sharing.
     */
    class Error(val exception: Exception) : SharingState()

    /**
     * [Success] is sent on finished sharing.
     */
    class Success(val transfer: Transfer) : SharingState()
}
