/*
 * A singleton Hilt builds from the application context; it declares no members.
 */
package com.pelrebex.send.files.tv.fileshare.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExtrasRepository @Inject constructor(@ApplicationContext context: Context)
