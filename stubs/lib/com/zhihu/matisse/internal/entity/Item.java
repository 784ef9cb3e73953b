// Stand-in for Matisse (com.zhihu.matisse), written from its callers in this app: one picked media
// file of the MediaStore, with its size in bytes and its content Uri.
package com.zhihu.matisse.internal.entity;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

public class Item {
    public final long id;
    public final String mimeType;
    public final long size;
    private final Uri uri;

    public Item(long id, String mimeType, long size) {
        this.id = id;
        this.mimeType = mimeType;
        this.size = size;
        Uri base = mimeType != null && mimeType.startsWith("video")
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        this.uri = ContentUris.withAppendedId(base, id);
    }

    public Uri getContentUri() {
        return uri;
    }
}
