package com.pelrebex.send.files.tv.fileshare.util.jmdns;

import java.util.EventListener;

import javax.jmdns.ServiceEvent;

/**
 * Listener for service for a given service type.
 *
 */
public interface ServiceListener extends EventListener {

    /**
     * A new service of the type this listener is registered for was added.
     *
     * @param event
     *            service event
     */
    void serviceAdded(ServiceEvent event);

    /**
     * A service of the type this listener is registered for was removed.
     *
     * @param event
     *            service event
     */
    void serviceRemoved(ServiceEvent event);

    /**
     * A service was resolved.
     *
     * @param event
     *            service event
     */
    void serviceResolved(ServiceEvent event);
}
