/*
 * Pairs a UClient with a UClientAddress in one Parcelable value, so both can be passed around
 * together.
 */
package com.pelrebex.send.files.tv.fileshare.model

import android.os.Parcelable

import com.pelrebex.send.files.tv.fileshare.database.model.UClient
import com.pelrebex.send.files.tv.fileshare.database.model.UClientAddress
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClientRoute(
    var client: UClient,
    var address: UClientAddress
) : Parcelable
