/*
 * Hilt constructs this ViewModel with the application Context, a FileRepository and a
 * SelectionRepository; the constructor takes them as plain parameters, so no property or method of
 * the class exposes them.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.pelrebex.send.files.tv.fileshare.data.FileRepository
import com.pelrebex.send.files.tv.fileshare.data.SelectionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class FilesViewModel @Inject constructor(
    @ApplicationContext context: Context,
    fileRepository: FileRepository,
    selectionRepository: SelectionRepository,
) : ViewModel()
