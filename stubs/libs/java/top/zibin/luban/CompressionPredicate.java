// Stand-in for Luban (not served by any registry here): only the members the app calls.
package top.zibin.luban;

/** Decides whether the image at a path is compressed (true) or handed back as it is (false). */
public interface CompressionPredicate {
    boolean apply(String path);
}
