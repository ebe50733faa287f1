// Stand-in for Matisse (not served by any registry here): only the members the app calls.
package com.zhihu.matisse.internal.entity;

import android.content.pm.ActivityInfo;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

/** The options of the picker being opened, shared with its activity. */
public final class SelectionSpec {
    private static SelectionSpec instance = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    public boolean countable;
    public int maxSelectable = 1;
    public int themeId;
    public ImageEngine imageEngine;
    public int gridExpectedSize;
    public boolean showSingleMediaType;
    public int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    public float thumbnailScale = 0.5f;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return instance;
    }

    /** Starts a fresh set of options. */
    public static SelectionSpec reset() {
        instance = new SelectionSpec();
        return instance;
    }
}
