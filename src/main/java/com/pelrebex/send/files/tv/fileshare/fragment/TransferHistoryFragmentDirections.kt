/*
 * Factory for the navigation actions that leave the transfer history screen. The class cannot be
 * instantiated, and callers pass each result to a NavController.
 */
package com.pelrebex.send.files.tv.fileshare.fragment

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelrebex.send.files.tv.fileshare.NavHomeDirections
import com.pelrebex.send.files.tv.fileshare.R

class TransferHistoryFragmentDirections private constructor() {
  companion object {
    /**
     * Carries only the action id, with no arguments.
     */
    @CheckResult
    public fun actionTransferHistoryFragmentToPrepareIndexFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transferHistoryFragment_to_prepareIndexFragment)

    /**
     * Reuses the graph-wide action from NavHomeDirections instead of defining a local one.
     */
    @CheckResult
    public fun actionGlobalNavManageDevices(): NavDirections =
        NavHomeDirections.actionGlobalNavManageDevices()
  }
}
