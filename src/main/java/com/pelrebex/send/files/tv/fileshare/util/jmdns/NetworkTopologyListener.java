package com.pelrebex.send.files.tv.fileshare.util.jmdns;

import java.util.EventListener;

/**
 * Listener for internet addresses added or removed to the network topology.
 *
 */
public interface NetworkTopologyListener extends EventListener {

    /**
     * An internet address on the network has been added.
     *
     * @param event the event with details about the internet address
     */
    void inetAddressAdded(NetworkTopologyEvent event);

    /**
     * An internet address on the network has been removed.
     *
     * @param event the event with details about the internet address
     */
    void inetAddressRemoved(NetworkTopologyEvent event);
}
