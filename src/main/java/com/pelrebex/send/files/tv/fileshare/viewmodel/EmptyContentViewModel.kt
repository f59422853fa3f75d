package com.pelrebex.send.files.tv.fileshare.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean

/**
 * State of the empty-list layouts (layout_empty_content, layout_empty_content_big_icon): the empty
 * message shows while [hasContent] is false, the progress bars while [loading] / [onlyLoading].
 */
class EmptyContentViewModel {
    /**
     * All three start false, so the empty message shows until with() reports content.
     */
    val loading = ObservableBoolean()
    val onlyLoading = ObservableBoolean()
    val hasContent = ObservableBoolean()

    /**
     * Shows the list [view] when there is content and hides it otherwise, so the empty message
     * takes its place.
     */
    fun with(view: View, hasContent: Boolean) {
        this.hasContent.set(hasContent)
        // GONE rather than INVISIBLE, so the hidden list leaves its space to the message.
        view.visibility = if (hasContent) View.VISIBLE else View.GONE
    }
}
