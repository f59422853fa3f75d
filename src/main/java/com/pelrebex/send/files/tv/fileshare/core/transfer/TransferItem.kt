package com.pelrebex.send.files.tv.fileshare.core.transfer

/**
 * A file that is part of a transfer.
 */
interface TransferItem {
    /**
     * The state names are stored as text.
     */
    enum class State {
        /**
         * Renaming breaks stored rows, and the transferDetail view matches 'Done' literally.
         */
        Pending,
        Invalidated,
        InvalidatedTemporarily,
        Done,
    }
}
