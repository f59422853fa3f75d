// A small replacement for the genonbeta framework's OpenableContent: content that can be opened, of a
// known size in bytes.
package com.genonbeta.android.framework.io;

public class OpenableContent {
    private final long size;

    public OpenableContent(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }
}
