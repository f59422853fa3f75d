package com.pelrebex.send.files.tv.fileshare.database

import androidx.room.Dao

/**
 * No caller runs a query of its own yet.
 */
@Dao
interface WebTransferDao
