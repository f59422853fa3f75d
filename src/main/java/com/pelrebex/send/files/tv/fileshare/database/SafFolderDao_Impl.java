/*
 * Implements the empty SafFolderDao; it keeps the given database and runs no SQL.
 */
package com.pelrebex.send.files.tv.fileshare.database;

import androidx.room.RoomDatabase;

public final class SafFolderDao_Impl implements SafFolderDao {
    private final RoomDatabase db;

    public SafFolderDao_Impl(final RoomDatabase db) {
        this.db = db;
    }
}
