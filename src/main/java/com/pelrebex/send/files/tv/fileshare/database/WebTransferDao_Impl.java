/*
 * Implements the query-less WebTransferDao by holding only the database it was built with.
 */
package com.pelrebex.send.files.tv.fileshare.database;

import androidx.room.RoomDatabase;

public final class WebTransferDao_Impl implements WebTransferDao {
    private final RoomDatabase db;

    public WebTransferDao_Impl(final RoomDatabase db) {
        this.db = db;
    }
}
