package com.brinono.icat.email;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

/**
 * Our own content provider for accessing pre-created files in the cache directory.
 */
public class CachedFileProvider extends ContentProvider {
    private static final String CLASS_NAME = "CachedFileProvider";

    public static final String AUTHORITY = "com.brinono.icat.gmailattach.provider";


    private UriMatcher uriMatcher;

    @Override
    public boolean onCreate() {

        // match() returns -1 for any URI the single pattern below does not cover.
        uriMatcher = new UriMatcher(-1);

        uriMatcher.addURI(AUTHORITY, "*", 1);

        return true;
    }

    /**
     * Only openFile serves data. Insert, query, update, delete and getType all return null or 0.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {

        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }


    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {

        return 0;
    }

    @Override
    public String getType(Uri uri) {

        return null;
    }

    /**
     * @param uri incoming URI
     * @param mode access mode
     * @return a read-only ParcelFileDescriptor for the file named by the uri in our cache.
     * @throws FileNotFoundException if the uri is not supported or the file cannot be opened
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {

        Log.v(CLASS_NAME + " - openFile", "Called with uri: '" + uri + "'." + uri.getLastPathSegment());

        if (uriMatcher.match(uri) == 1) {
            // The file name is the URI's last path segment, joined onto the internal cache
            // directory.
            String fileLocation = getContext().getCacheDir() + File.separator
                    + uri.getLastPathSegment();

            File file = new File(fileLocation);

            // Only serve files that resolve to a location inside the cache directory
            String cacheDirPath;
            String filePath;
            try {
                // Canonical paths resolve ".." and symbolic links before the prefix check. If
                // either path cannot be resolved, the request is refused like an unsupported URI.
                cacheDirPath = getContext().getCacheDir().getCanonicalPath();
                filePath = file.getCanonicalPath();
            } catch (IOException e) {
                throw new FileNotFoundException("Unsupported uri: " + uri.toString());
            }
            // Appending the separator stops a sibling directory whose name starts with "cache"
            // from passing the check. The cache directory itself is also rejected.
            if (!filePath.startsWith(cacheDirPath + File.separator)) {
                throw new FileNotFoundException("Unsupported uri: " + uri.toString());
            }

            // Callers always get a read-only descriptor, whatever mode they pass.
            ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file,
                    ParcelFileDescriptor.MODE_READ_ONLY);
            return pfd;
        } else {
            Log.v(CLASS_NAME + " - openFile", "Unsupported uri: '" + uri + "'.");
            throw new FileNotFoundException("Unsupported uri: " + uri.toString());
        }
    }

    /**
     * The attachment URI is built from AUTHORITY and fileName. openFile serves it only if fileName
     * is a single path segment.
     */
    public static Intent getSendEmailIntent(final Context context, final String recipient,
                                            final String messageSubject, final String messageBody, final String fileName,
                                            final String authority) {

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("plain/text");
        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, messageSubject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, messageBody);
        sendIntent.putExtra(
                Intent.EXTRA_STREAM,
                Uri.parse("content://" + AUTHORITY + "/" + fileName));
        return sendIntent;
    }

    /**
     * Writes fileContent followed by a line separator as UTF-8, replacing any earlier file of the
     * same name.
     */
    public static void createCachedFile(final Context context, final String fileName,
                                        final CharSequence fileContent) throws IOException {

        // Creates a new File instance by converting the given pathname string
        // into an abstract pathname
        File file = new File(context.getCacheDir() + File.separator
                + fileName);

        // Create the file
        // TODO: Should probably evaluate return value here.
        file.createNewFile();
        FileOutputStream fos = new FileOutputStream(file);

        // Wrap the stream in a UTF-8 writer
        OutputStreamWriter fileDest = new OutputStreamWriter(fos, "UTF8");
        PrintWriter out = new PrintWriter(fileDest);
        // Write content to file
        out.println(fileContent);
        // Flush the writer
        out.flush();
        // Close file
        out.close();
    }
}
