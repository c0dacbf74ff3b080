/*
 * Looks up the `_data` column of a content URI through the content resolver. It returns the first
 * row's value, or null when there is no cursor, no rows, or an IllegalArgumentException.
 */
package com.android.easyphotos.utils.uri;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

public class UriUtils {

    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};
        // Both the query and getColumnIndexOrThrow can throw IllegalArgumentException when the
        // provider lacks the column; that case is logged and falls through to null.
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int columnIndex = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(columnIndex);
            }
        } catch (IllegalArgumentException e) {
            Log.i("UriUtils", "getDataColumn: _data - [" + e.getMessage() + "]");
        } finally {
            // Runs on every path, including the early return inside the try, so the cursor is
            // always closed.
            if (cursor != null) cursor.close();
        }

        return null;
    }
}
