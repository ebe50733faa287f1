// Stand-in for Matisse (not served by any registry here): only the members the app calls.
package com.zhihu.matisse;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** The kinds of image the picker can offer. */
public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png");

    private final String mimeTypeName;
    private final List<String> extensions;

    MimeType(String mimeTypeName, String... extensions) {
        this.mimeTypeName = mimeTypeName;
        this.extensions = Collections.unmodifiableList(Arrays.asList(extensions));
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }

    /** Whether a file name (by its extension) or a MIME type name is of this kind. */
    public boolean matches(String mimeTypeOrPath) {
        if (mimeTypeOrPath == null) {
            return false;
        }
        String value = mimeTypeOrPath.toLowerCase(Locale.ROOT);
        if (value.equals(mimeTypeName)) {
            return true;
        }
        int dot = value.lastIndexOf('.');
        return dot >= 0 && extensions.contains(value.substring(dot + 1));
    }
}
