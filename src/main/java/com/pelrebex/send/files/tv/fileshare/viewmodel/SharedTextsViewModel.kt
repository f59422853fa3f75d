/*
 * Hilt creates this ViewModel from the application Context, UserDataRepository and
 * SharedTextRepository; none becomes a property, and the class adds no members to ViewModel.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.pelrebex.send.files.tv.fileshare.data.SharedTextRepository
import com.pelrebex.send.files.tv.fileshare.data.UserDataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class SharedTextsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    userDataRepository: UserDataRepository,
    sharedTextRepository: SharedTextRepository,
) : ViewModel()
