package com.pelrebex.send.files.tv.fileshare.util.jmdns;

import java.util.EventListener;

import javax.jmdns.ServiceEvent;

/**
 * Listener for service types.
 */
public interface ServiceTypeListener extends EventListener {

    /**
     * A new service type was discovered.
     *
     * @param event
     *            service event
     */
    void serviceTypeAdded(ServiceEvent event);

    /**
     * A new service sub type was discovered.
     *
     * @param event
     *            service event
     */
    void subTypeForServiceTypeAdded(ServiceEvent event);
}
