// Stand-in for Matisse (not served by any registry here): only the members the app calls.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/** Loads the picker's thumbnails; the app supplies one. */
public interface ImageEngine {
    /** Loads a square thumbnail of about {@code resize} pixels of {@code uri} into {@code imageView}. */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}
