package com.pelrebex.send.files.tv.fileshare.viewmodel.content

import com.pelrebex.send.files.tv.fileshare.model.HistoryDateSectionContentModel

/**
 * The title of a history day section: the day, followed by its "items/done" count when the
 * section has one.
 */
class HistoryDateSectionContentViewModel(model: HistoryDateSectionContentModel) {
    /**
     * Read once: a count of 3/5 gives the date, two spaces, then (3/5).
     */
    val dateText = model.doneCountPerDate.value?.let { "${model.dateText}  ($it)" } ?: model.dateText
}
