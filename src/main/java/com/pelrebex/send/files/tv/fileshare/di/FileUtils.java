/*
 * Static file helpers built on the framework FileUtils: fixed-argument wrappers for copy and move,
 * the app folder inside the public Downloads directory, collision-free file creation, extension
 * and size formatting, and conversion of a storage-tree path into a /storage file path.
 * getApplicationDirectory builds on getDefaultApplicationDirectoryPath, and the two short
 * getReadableUri overloads feed the three-argument form. The methods share no state.
 */
package com.pelrebex.send.files.tv.fileshare.di;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.genonbeta.android.framework.framework.io.DocumentFile;
import com.genonbeta.android.framework.framework.util.Interrupter;
import com.pelrebex.send.files.tv.fileshare.R;
import com.pelrebex.send.files.tv.fileshare.util.demo.utility.Utility;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class FileUtils extends com.genonbeta.android.framework.framework.util.FileUtils {

    public static void copy(Context context, DocumentFile source, DocumentFile destination,
                            Interrupter interrupter) throws Exception {
        // Passes 4096 and 1006 as the last two arguments of the inherited copy; move uses the same
        // pair.
        copy(context, source, destination, interrupter, 4096, 1006);
    }

    public static @NonNull
    DocumentFile getApplicationDirectory(@NonNull Context context) {
        String path = getDefaultApplicationDirectoryPath(context);

        File file = new File(path);

        // A plain file sitting at the folder's path is deleted so the directory can be created in
        // its place.
        if (file.isFile())
            file.delete();

        if (!file.isDirectory())
            file.mkdirs();

        // Falls back to a single mkdir when mkdirs left nothing. The DocumentFile is returned even
        // if both attempts failed.
        if (!file.exists())
            file.mkdir();

        return DocumentFile.fromFile(file);
    }

    public static String getDefaultApplicationDirectoryPath(Context context) {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                + File.separator
                + context.getString(R.string.app_name);
    }

    /** Creates an empty file in the folder under the name, or "name (n).ext" when that is taken. */
    public static File createUniqueFile(File directory, String name) throws IOException {
        int dot = name.lastIndexOf('.');
        String base = dot < 0 ? name : name.substring(0, dot);
        String extension = name.substring(base.length());
        // Example: "report.pdf" splits into "report" and ".pdf", so the tries are report.pdf,
        // report (1).pdf, report (2).pdf; a name with no dot gets an empty extension.
        // createNewFile returns false when the name exists, and any IOException it throws, such as
        // for a missing folder, escapes to the caller.
        File file = new File(directory, name);
        for (int number = 1; !file.createNewFile(); number++)
            file = new File(directory, base + " (" + number + ")" + extension);
        return file;
    }

    public static String getFileFormat(String path) {
        // Returns null when the file name has no dot; a dot in a folder name, as in "a.b/c", is not
        // the format.
        int lastDot = path.lastIndexOf('.');

        // Example: "dir/Video.MP4" yields "mp4", and "file." yields an empty string.
        if (lastDot > path.lastIndexOf('/')) {
            return path.substring(lastDot + 1).toLowerCase();
        }
        return null;
    }

    public static String getReadableUri(String uriText) {
        return getReadableUri(Uri.parse(uriText), uriText);
    }

    public static String getReadableUri(@NonNull Uri uri) {
        return getReadableUri(uri, uri.toString());
    }

    public static String getReadableUri(@NonNull Uri uri, @NonNull String defaultUriValue) {
        // A URI with no path part falls back to the supplied text.
        return uri.getPath() != null ? uri.getPath() : defaultUriValue;
    }

    public static boolean move(Context context, DocumentFile source, DocumentFile target,
                               Interrupter interrupter) throws Exception {
        return move(context, source, target, interrupter, 4096, 1006);
    }

    public static boolean openUriForeground(Activity activity, DocumentFile file) {
        boolean opened = openUri(activity, file);

        // Shows a short toast naming the file when opening fails; the result is still returned.
        if (!opened)
            Toast.makeText(activity, activity.getString(R.string.msgOpenFailure,
                    file.getName()), Toast.LENGTH_SHORT).show();

        return opened;
    }

    public static String formatSize(long size) {
        if (size < 1024) return size + " B";
        // z is the power-of-1024 unit: the index of the highest set bit divided by 10. Example:
        // 1536 has its top bit at index 10, so z is 1, the unit is 'K' and the text is "1.50 KB".
        // Sizes under 1024, negatives included, take the plain byte branch above, so index 0 of "
        // KMGTPE" is never used.
        int z = (63 - Long.numberOfLeadingZeros(size)) / 10;
        return String.format("%.2f %sB", (double)size / (1L << (z*10)), " KMGTPE".charAt(z));
    }

    public static String findTreeFullPath(String treeSafPath, Context context) {

        // Paths already under /storage are returned as given.
        if (treeSafPath.startsWith("/storage")) {
            return treeSafPath;
        }

        // Drops the first five characters, such as "/tree" in "/tree/primary:Movies". Shorter
        // input throws StringIndexOutOfBoundsException.
        String treePath = treeSafPath.substring(5);

        final StringBuilder finalPath = new StringBuilder("/storage");
        // Position right after the colon (:) in the path, or its end when there is none
        int pos = treePath.length();
        // Copies the volume part before the colon, then turns the colon into a slash. Example:
        // "/primary:Movies" gives "/storage/primary/" and pos 9. With no colon, the whole text is
        // copied and the rest is empty.
        for (int i = 0; i < treePath.length(); i++) {
            char character = treePath.charAt(i);
            if (character == ':') {
                pos = i + 1;
                finalPath.append('/');
                break;
            } else {
                finalPath.append(treePath.charAt(i));
            }
        }

        String resultPath = treePath.substring(pos);
        boolean externalSD = false;
        List<String> sdCardNames = Utility.INSTANCE.getExternalStorageName(context);

        // When the rest names one of the external storage volumes as "document/<name>:", only the
        // text after its last colon is appended.
        for (int i = 0; i < sdCardNames.size(); i++) {
            if (resultPath.contains("document/" + sdCardNames.get(i) + ":")) {
                externalSD = true;
                resultPath = resultPath.substring(resultPath.lastIndexOf(":") + 1);
                finalPath.append(resultPath);
            }
        }
        if (!externalSD) {
            // Otherwise the rest after the colon is appended unchanged, giving
            // "/storage/primary/Movies" in the example.
            for (int i = pos; i < treePath.length(); i++) {
                finalPath.append(treePath.charAt(i));
            }
        }

        // Characters 9 to 15 hold the volume name when the result starts "/storage/"; a shorter
        // path has no primary volume.
        boolean primaryPath = finalPath.toString().regionMatches(true, 9, "primary", 0, 7);

        if (primaryPath) {
            // Swaps "/primary" for "/emulated/0": "/storage" + "/emulated/0" + "/Movies" gives
            // "/storage/emulated/0/Movies".
            return finalPath.substring(0, 8) + "/emulated/0" + finalPath.substring(16);
        }
        else {
            return finalPath.toString();
        }
    }
}
