// A small replacement for the genonbeta framework's Interrupter: tells a running copy to stop.
package com.genonbeta.android.framework.framework.util;

public interface Interrupter {
    boolean interrupted();
}
