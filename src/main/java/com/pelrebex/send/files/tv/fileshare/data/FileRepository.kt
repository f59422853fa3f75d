/*
 * A singleton Hilt builds from the application context and a SafFolderDao; it keeps neither as a
 * property and declares no members.
 */
package com.pelrebex.send.files.tv.fileshare.data

import android.content.Context
import com.pelrebex.send.files.tv.fileshare.database.SafFolderDao
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FileRepository @Inject constructor(
    @ApplicationContext context: Context,
    safFolderDao: SafFolderDao,
)
