package com.pelrebex.send.files.tv.fileshare.database.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A device running this app that this device has talked to.
 */
@Parcelize
@Entity(tableName = "client")
data class UClient(
    @PrimaryKey
    val uid: String,
    var nickname: String,
    var manufacturer: String,
    var product: String,
    var lastUsageTime: Long = System.currentTimeMillis(),
    var blocked: Boolean = false,
    var trusted: Boolean = false,
) : Parcelable
