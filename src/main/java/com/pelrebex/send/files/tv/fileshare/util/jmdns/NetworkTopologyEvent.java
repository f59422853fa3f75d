package com.pelrebex.send.files.tv.fileshare.util.jmdns;

import java.net.InetAddress;
import java.util.EventObject;

import javax.jmdns.JmDNS;

/**
 * Event providing information about an internet address added or removed from the network topology.
 *
 * @see NetworkTopologyListener
 */
public abstract class NetworkTopologyEvent extends EventObject {
    /**
     * Fixed value keeps serialized events readable while the class layout is unchanged.
     */
    private static final long  serialVersionUID = -8630033521752540987L;


    protected NetworkTopologyEvent(final Object source) {
        // EventObject throws IllegalArgumentException when source is null.
        super(source);
    }

    public abstract JmDNS getDNS();

    public abstract InetAddress getInetAddress();
}
