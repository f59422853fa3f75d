package com.pelrebex.send.files.tv.fileshare.binding

import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

import com.genonbeta.android.framework.io.DocumentFile
import com.pelrebex.send.files.tv.fileshare.GlideApp
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.core.transfer.TransferItem
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetailForTV
import com.pelrebex.send.files.tv.fileshare.database.model.TransferItemIOS
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.FileContentViewModel

/**
 * The placeholder icon of a file kind, picked by MIME type.
 */
@DrawableRes
fun mimeIconOf(mimeType: String?): Int = when {
    // An unknown type gets the generic file icon.
    mimeType == null -> R.drawable.ic_file_other
    mimeType.startsWith("image/") -> R.drawable.ic_file_image
    mimeType.startsWith("video/") -> R.drawable.ic_file_video
    mimeType.startsWith("audio/") -> R.drawable.ic_file_audio
    mimeType.startsWith("text/") -> R.drawable.ic_file_text
    // Matched by substring and only after the top-level types above.
    // "application/x-rar-compressed" gets the archive icon, while "text/x-tar" has already matched
    // "text/".
    listOf("zip", "rar", "7z", "tar", "gzip", "compressed").any { mimeType.contains(it) } -> R.drawable.ic_file_archive
    else -> R.drawable.ic_file_other
}

/**
 * The text of an item's own state; any state not listed shows as pending.
 */
@StringRes
fun stateTextOf(state: TransferItem.State): Int = when (state) {
    // Any state missing from this list falls to pending through else.
    TransferItem.State.InvalidatedTemporarily -> R.string.interrupted
    TransferItem.State.Invalidated -> R.string.removed
    TransferItem.State.Done -> R.string.completed
    else -> R.string.pending
}

@BindingAdapter("iconOf")
fun loadIconOf(imageView: ImageView, mimeType: String?) {
    imageView.setImageResource(mimeIconOf(mimeType))
}

/**
 * Images and videos show a thumbnail of the file itself, every other file its kind's icon. A
 * file still being received has no readable content yet, so it shows the icon too.
 */
private fun ImageView.loadThumbnail(location: String?, mimeType: String?, readable: Boolean) {
    val icon = mimeIconOf(mimeType)
    // Every condition has to hold. A null location or type shows the icon without starting a load.
    if (location != null && readable && mimeType != null &&
        (mimeType.startsWith("image/") || mimeType.startsWith("video/"))
    ) {
        // override(200) decodes at most 200 by 200 pixels to keep memory low. error shows the
        // kind's icon when the file cannot be decoded.
        GlideApp.with(context).load(Uri.parse(location)).override(200).error(icon).into(this)
    } else {
        // Clearing cancels an earlier load on a recycled view, which would otherwise replace this
        // icon when it finishes.
        GlideApp.with(context).clear(this)
        setImageResource(icon)
    }
}

/**
 * An outgoing file already exists on this device. An incoming one is complete only once Done.
 */
private fun readable(direction: Direction, state: TransferItem.State) =
    direction == Direction.Outgoing || state == TransferItem.State.Done

/**
 * Several adapters share this attribute; data binding picks one by the bound value's type.
 */
@BindingAdapter("thumbnailOf")
fun loadThumbnailOf(imageView: ImageView, item: UTransferItem?) =
    imageView.loadThumbnail(item?.location, item?.mimeType, item != null && readable(item.direction, item.state))

@BindingAdapter("thumbnailOf")
fun loadThumbnailOf(imageView: ImageView, item: TransferItemIOS?) =
    imageView.loadThumbnail(item?.location, item?.mimeType, item != null && readable(item.direction, item.state))

/**
 * Content picked on this device is always readable.
 */
@BindingAdapter("thumbnailOf")
fun loadThumbnailOf(imageView: ImageView, viewModel: FileContentViewModel?) =
    imageView.loadThumbnail(viewModel?.uri?.toString(), viewModel?.mimeType, true)

@BindingAdapter("thumbnailOfFile")
fun loadThumbnailOfFile(imageView: ImageView, file: DocumentFile?) =
    imageView.loadThumbnail(file?.uri?.toString(), file?.type, true)

/**
 * iOS rows on the TV show like iOS rows anywhere else.
 */
@BindingAdapter("thumbnailOfTV")
fun loadThumbnailOfTV(imageView: ImageView, item: TransferItemIOS?) = loadThumbnailOf(imageView, item)

/**
 * The TV rows of Android transfers name their file by the transfer's folder and the item name.
 */
@BindingAdapter("thumbnailOfTV")
fun loadThumbnailOfTV(imageView: ImageView, item: TransferDetailForTV?) = imageView.loadThumbnail(
    item?.let { it.location + "/" + it.itemName }, item?.itemMimeType,
    item != null && readable(item.itemDirection, item.itemState)
)
