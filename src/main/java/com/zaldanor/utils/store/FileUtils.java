package com.zaldanor.utils.store;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import com.zaldanor.utils.UtilsApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Local path of a uri: file:// gives its path; content:// gives the media DATA column when it
     * names a readable file, else the content is copied into the cache dir and that copy's path is
     * returned. Null when the uri cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static String getFilePath(Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) return uri.getPath();
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) return null;
        ContentResolver resolver = UtilsApp.getApp().getContentResolver();
        String data = queryString(resolver, uri, MediaStore.MediaColumns.DATA);
        if (!TextUtils.isEmpty(data) && new File(data).canRead()) return data;
        return copyToCache(resolver, uri);
    }

    private static String queryString(ContentResolver resolver, Uri uri, String column) {
        try (Cursor c = resolver.query(uri, new String[]{column}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int i = c.getColumnIndex(column);
                if (i >= 0) return c.getString(i);
            }
        } catch (Exception ignored) {
            // providers without the column throw
        }
        return null;
    }

    private static String copyToCache(ContentResolver resolver, Uri uri) {
        String name = queryString(resolver, uri, OpenableColumns.DISPLAY_NAME);
        if (TextUtils.isEmpty(name)) name = uri.getLastPathSegment();
        // The uri's hash keeps copies of different items with the same name apart.
        File dir = new File(UtilsApp.getApp().getCacheDir(), "uri_files");
        File out = new File(dir, Integer.toHexString(uri.toString().hashCode()) + "_" + new File(String.valueOf(name)).getName());
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) return null;
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) os.write(buf, 0, n);
            }
            return out.getPath();
        } catch (Exception e) {
            out.delete();
            return null;
        }
    }
}
