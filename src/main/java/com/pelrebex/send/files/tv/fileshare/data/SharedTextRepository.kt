/*
 * A member-less singleton Hilt builds from a SharedTextDao it does not keep.
 */
package com.pelrebex.send.files.tv.fileshare.data

import com.pelrebex.send.files.tv.fileshare.database.SharedTextDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedTextRepository @Inject constructor(sharedTextDao: SharedTextDao)
