package com.pelrebex.send.files.tv.fileshare.data

import com.pelrebex.send.files.tv.fileshare.database.WebTransferDao
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The DAO is taken but not kept as a property.
 */
@Singleton
class WebDataRepository @Inject constructor(webTransferDao: WebTransferDao)
