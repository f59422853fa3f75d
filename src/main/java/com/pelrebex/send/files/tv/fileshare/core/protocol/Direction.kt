package com.pelrebex.send.files.tv.fileshare.core.protocol

/**
 * Which way a transfer goes, seen from this device. The constant names are stored as text.
 */
enum class Direction {
    /**
     * Stored by name, so renaming a constant breaks existing rows.
     */
    Incoming,
    Outgoing,
}
