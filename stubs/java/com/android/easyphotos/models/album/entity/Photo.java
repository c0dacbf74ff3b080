/*
 * Stand-in for EasyPhotos (com.android.easyphotos): one picked picture, copied to a local file.
 */
package com.android.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public final String name;
    public final Uri uri;
    public final String path;
    public final String type;
    public final long size;

    public Photo(String name, Uri uri, String path, String type, long size) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.type = type;
        this.size = size;
    }
}
