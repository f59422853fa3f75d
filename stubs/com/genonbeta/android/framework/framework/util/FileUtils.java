// A small replacement for the genonbeta framework's FileUtils, the base of di/FileUtils: copy, move and
// open a document.
package com.genonbeta.android.framework.framework.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;

import com.genonbeta.android.framework.framework.io.DocumentFile;

import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;

public class FileUtils {
    /**
     * Writes the source's bytes over the destination, bufferLength bytes at a time, and throws
     * InterruptedIOException when the interrupter says so. The timeout is for blocking sources; files
     * and providers do not use it.
     */
    public static void copy(Context context, DocumentFile source, DocumentFile destination,
                            Interrupter interrupter, int bufferLength, int timeout) throws Exception {
        ContentResolver resolver = context.getContentResolver();

        try (InputStream inputStream = resolver.openInputStream(source.getUri());
             OutputStream outputStream = resolver.openOutputStream(destination.getUri())) {
            byte[] buffer = new byte[bufferLength];
            int length;

            while ((length = inputStream.read(buffer)) != -1) {
                if (interrupter.interrupted())
                    throw new InterruptedIOException("Copy interrupted");
                outputStream.write(buffer, 0, length);
            }
        }
    }

    /** Copies the source to the target, then deletes the source; returns whether the source is gone. */
    public static boolean move(Context context, DocumentFile source, DocumentFile target,
                               Interrupter interrupter, int bufferLength, int timeout) throws Exception {
        copy(context, source, target, interrupter, bufferLength, timeout);
        return source.delete();
    }

    /** Asks another app to show the document; false when none can. */
    public static boolean openUri(Context context, DocumentFile file) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(file.getUri(), file.getType())
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
