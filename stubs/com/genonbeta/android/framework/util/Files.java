// A small replacement for the genonbeta framework's Files: human-readable sizes.
package com.genonbeta.android.framework.util;

import java.util.Locale;

public class Files {
    /**
     * Formats a length in bytes with one decimal, e.g. "1.5 MiB". With kilo the steps are of 1000 (kB,
     * MB, ...), otherwise of 1024 (KiB, MiB, ...), as the app's other size texts count.
     */
    public static String formatLength(long length, boolean kilo) {
        int step = kilo ? 1000 : 1024;
        double value = length;
        int power = 0;

        while (value >= step && power < 6) {
            value /= step;
            power++;
        }

        if (power == 0)
            return length + " B";

        return String.format(Locale.getDefault(), "%.1f %c%sB", value,
                (kilo ? "kMGTPE" : "KMGTPE").charAt(power - 1), kilo ? "" : "i");
    }
}
