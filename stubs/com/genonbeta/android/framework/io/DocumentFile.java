// A small replacement for the genonbeta framework's DocumentFile: a file, or a document behind a content
// Uri, with its name, MIME type, length and date. A file is read afresh on every call; a content Uri is
// asked once, when it is wrapped, through androidx's DocumentFile, so that the object can go into a
// Parcel without a Context.
package com.genonbeta.android.framework.io;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public class DocumentFile implements Parcelable {
    private final Uri uri;
    @Nullable
    protected final File file;
    // What the provider said about a content Uri (unused for a file)
    private final String name;
    private final String type;
    private final long length;
    private final long lastModified;

    protected DocumentFile(@NonNull File file) {
        this(Uri.fromFile(file), file, null, null, 0, 0);
    }

    private DocumentFile(Uri uri, @Nullable File file, String name, String type, long length,
                         long lastModified) {
        this.uri = uri;
        this.file = file;
        this.name = name;
        this.type = type;
        this.length = length;
        this.lastModified = lastModified;
    }

    public static DocumentFile fromFile(@NonNull File file) {
        return new DocumentFile(file);
    }

    public static DocumentFile fromUri(@NonNull Context context, @NonNull Uri uri) {
        return fromUri(context, uri, false);
    }

    /**
     * A file Uri is wrapped as the file. Otherwise the provider is asked; treeUri says that the Uri names
     * a picked folder (a document tree) rather than a single document.
     */
    public static DocumentFile fromUri(@NonNull Context context, @NonNull Uri uri, boolean treeUri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()))
            return fromFile(new File(uri.getPath()));

        androidx.documentfile.provider.DocumentFile document = treeUri
                ? androidx.documentfile.provider.DocumentFile.fromTreeUri(context, uri)
                : androidx.documentfile.provider.DocumentFile.fromSingleUri(context, uri);
        String name = document.getName();
        String type = document.getType();

        // Providers that keep no MIME type column (e.g. a FileProvider) are answered from the extension.
        if (type == null && !document.isDirectory())
            type = typeOf(name);

        return new DocumentFile(document.getUri(), null, name, type, document.length(),
                document.lastModified());
    }

    @Nullable
    private static String typeOf(@Nullable String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                name.substring(dot + 1).toLowerCase());
    }

    public Uri getUri() {
        return uri;
    }

    public String getName() {
        return file != null ? file.getName() : name;
    }

    /**
     * The MIME type, from the name's extension for a file ("application/octet-stream" when unknown), or
     * from the provider; null for a folder.
     */
    @Nullable
    public String getType() {
        return file != null ? androidx.documentfile.provider.DocumentFile.fromFile(file).getType() : type;
    }

    public long getLength() {
        return file != null ? file.length() : length;
    }

    public long getLastModified() {
        return file != null ? file.lastModified() : lastModified;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(file == null ? null : file.getPath());
        dest.writeString(name);
        dest.writeString(type);
        dest.writeLong(length);
        dest.writeLong(lastModified);
    }

    public static final Creator<DocumentFile> CREATOR = new Creator<DocumentFile>() {
        @Override
        public DocumentFile createFromParcel(Parcel source) {
            Uri uri = source.readParcelable(Uri.class.getClassLoader());
            String path = source.readString();
            return new DocumentFile(uri, path == null ? null : new File(path), source.readString(),
                    source.readString(), source.readLong(), source.readLong());
        }

        @Override
        public DocumentFile[] newArray(int size) {
            return new DocumentFile[size];
        }
    };
}
