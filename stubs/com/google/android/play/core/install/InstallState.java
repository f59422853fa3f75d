// A stand-in for the Play in-app update install state.
package com.google.android.play.core.install;

public interface InstallState {
    int installStatus();
}
