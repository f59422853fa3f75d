/*
 * Singleton with mutable, nullable references that any caller can read or overwrite; the values
 * last as long as the process, so readers see whatever was written last.
 */
package com.pelrebex.send.files.tv.fileshare.fragment

import com.pelrebex.send.files.tv.fileshare.databinding.LayoutTransferHistoryBinding
import com.pelrebex.send.files.tv.fileshare.databinding.LayoutTransferHistoryTvBinding
import com.pelrebex.send.files.tv.fileshare.viewmodel.SharingViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransferManagerViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransfersViewModel

/**
 * Helper object to share data between TransferHistoryFragment and TransferHistoryTVFragment.
 */
object HistoryCommon {

    var isSending = false
    /**
     * Both binding fields start null and may be set at the same time, so readers must null-check
     * each one.
     */
    var parentBinding: LayoutTransferHistoryBinding? = null
    var parentTvBinding: LayoutTransferHistoryTvBinding? = null
    var managerViewModel: TransferManagerViewModel? = null
    var viewModel: TransfersViewModel? = null
    var sharingViewModel: SharingViewModel? = null

}
