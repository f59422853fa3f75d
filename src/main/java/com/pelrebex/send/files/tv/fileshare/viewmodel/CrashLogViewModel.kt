/*
 * Hilt builds this member-less ViewModel, supplying an ExtrasRepository to its constructor; it
 * keeps no property of it.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel

import androidx.lifecycle.ViewModel
import com.pelrebex.send.files.tv.fileshare.data.ExtrasRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CrashLogViewModel @Inject constructor(extrasRepository: ExtrasRepository) : ViewModel()
