package com.pelrebex.send.files.tv.fileshare.viewmodel.content

import androidx.lifecycle.LiveData

/**
 * Carries the running state of one transfer to a row.
 */
class TransferStateFeederViewModel(val state: LiveData<TransferStateContentViewModel>)
