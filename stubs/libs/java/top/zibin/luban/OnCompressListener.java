// Stand-in for Luban (not served by any registry here): only the members the app calls.
package top.zibin.luban;

import java.io.File;

/** Told when compression starts, and of each result or failure. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
