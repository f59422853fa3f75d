package com.pelrebex.send.files.tv.fileshare.viewmodel.content

import com.pelrebex.send.files.tv.fileshare.model.DateSectionContentModel

/**
 * The title of a date header row.
 */
class DateSectionContentViewModel(model: DateSectionContentModel) {
    /**
     * Copied once at creation; a later change to the model is not shown.
     */
    val dateText = model.dateText
}
