// A stand-in for the Play in-app update manager: no update is ever available, so no flow starts and
// no install state is reported.
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateManager {
    AppUpdateManager() {
    }

    /**
     * Always reports no update, unlike Play, which asks the store.
     */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Task.forResult(new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE));
    }

    /** Returns whether a flow started: never, as there is nothing to install. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, Activity activity,
                                            AppUpdateOptions options, int requestCode) {
        return false;
    }

    public void registerListener(InstallStateUpdatedListener listener) {
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
    }

    public void completeUpdate() {
    }
}
