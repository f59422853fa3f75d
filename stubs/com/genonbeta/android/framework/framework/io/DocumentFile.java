// A small replacement for the genonbeta framework's second DocumentFile, which di/FileUtils works with:
// the same document as com.genonbeta.android.framework.io.DocumentFile, made from a file, that can also
// be deleted.
package com.genonbeta.android.framework.framework.io;

import androidx.annotation.NonNull;

import java.io.File;

public class DocumentFile extends com.genonbeta.android.framework.io.DocumentFile {
    protected DocumentFile(@NonNull File file) {
        super(file);
    }

    public static DocumentFile fromFile(@NonNull File file) {
        return new DocumentFile(file);
    }

    public boolean delete() {
        return file.delete();
    }
}
