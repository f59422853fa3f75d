/*
 * Holds a name, group and version, each nullable, that Gson maps by those JSON keys and Android
 * can pass as a Parcel.
 */
package com.pelrebex.send.files.tv.fileshare.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArtifactId(
    @SerializedName("name") var name: String? = null,
    @SerializedName("group") var group: String? = null,
    @SerializedName("version") var version: String? = null
) : Parcelable
