package com.pelrebex.send.files.tv.fileshare.database.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import kotlinx.parcelize.Parcelize

/**
 * A group of files sent to or received from one client; id is the group id both sides share.
 */
@Parcelize
@Entity(tableName = "transfer")
data class Transfer(
    @PrimaryKey
    val id: Long,
    val clientUid: String,
    val direction: Direction,
    var location: String,
    var accepted: Boolean = false,
    val dateCreated: Long = System.currentTimeMillis(),
) : Parcelable
