package com.pelrebex.send.files.tv.fileshare.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.pelrebex.send.files.tv.fileshare.data.SelectionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The files picked for sending; the selection lives in the shared SelectionRepository, so the
 * next step of the send flow reads what was set here.
 */
@HiltViewModel
class SharingSelectionViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val selectionRepository: SelectionRepository,
) : ViewModel() {
    /**
     * Clearing here also clears what later screens of the send flow read from the same repository.
     */
    fun clearSelection() = selectionRepository.clearSelections()

    /**
     * obj is handed over as is; which objects count as selected is up to the repository.
     */
    fun setSelected(obj: Any, selected: Boolean) = selectionRepository.setSelected(obj, selected)
}
