package com.pelrebex.send.files.tv.fileshare

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavHomeDirections private constructor() {
  /**
   * The destination takes no arguments, so the action is built as ActionOnlyNavDirections.
   */
  companion object {
    /**
     * The global action of the nav_home graphs (phone and TV): opens the known-devices list.
     */
    @CheckResult
    public fun actionGlobalNavManageDevices(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_nav_manage_devices)
  }
}
