package com.pelrebex.send.files.tv.fileshare.database.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A network address (host literal) at which a client was reached.
 */
@Parcelize
@Entity(tableName = "clientAddress")
data class UClientAddress(
    @PrimaryKey
    val address: String,
    var clientUid: String,
    var lastUsageTime: Long = System.currentTimeMillis(),
) : Parcelable
