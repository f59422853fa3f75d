/*
 * Implements the empty SharedTextDao by keeping the given database; it issues no SQL of its own.
 */
package com.pelrebex.send.files.tv.fileshare.database;

import androidx.room.RoomDatabase;

public final class SharedTextDao_Impl implements SharedTextDao {
    private final RoomDatabase db;

    public SharedTextDao_Impl(final RoomDatabase db) {
        this.db = db;
    }
}
