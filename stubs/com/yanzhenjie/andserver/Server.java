// A small replacement for AndServer's Server: an HTTP server on a port that can be started and stopped.
package com.yanzhenjie.andserver;

public interface Server {
    /** Opens the port and serves on a background thread; does nothing when already running. */
    void startup();

    /** Closes the port; does nothing when not running. */
    void shutdown();

    boolean isRunning();
}
