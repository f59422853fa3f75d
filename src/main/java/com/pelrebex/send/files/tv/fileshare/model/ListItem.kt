package com.pelrebex.send.files.tv.fileshare.model

/**
 * A row of a list; listId is the stable id an adapter gives the row.
 */
interface ListItem {
    /**
     * Must differ between rows and stay the same for a row across updates.
     */
    val listId: Long
}
