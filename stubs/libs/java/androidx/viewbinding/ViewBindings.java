// Stand-in for androidx.viewbinding (not served by any registry here): only the members the app calls.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/** Helpers for generated binding classes. */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Looks for {@code id} below {@code rootView}, never matching the root itself: null unless the
     * root is a ViewGroup, else the first hit of {@code findViewById} over its direct children.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
