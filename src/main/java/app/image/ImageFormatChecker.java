/*
 * Checks an image file's real type as read by ImageUtils.getImageType, regardless of its name, and
 * rejects any type other than JPG or PNG, with GIF allowed on request. On rejection it shows a
 * short toast naming the detected type and returns true. An empty path, a missing file or a type
 * the library cannot tell yields false, so such images pass.
 */
package app.image;

import android.text.TextUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.List;

public class ImageFormatChecker {

    public static boolean rejectUnsupportedImage(String path, boolean allowGif) {
        if (!TextUtils.isEmpty(path)) {
            File imageFile = new File(path);
            if (imageFile.exists()) {
                ImageUtils.ImageType type = ImageUtils.getImageType(imageFile);
                // Example: a detected WEBP with allowGif true is still rejected, since only GIF
                // has an exception.
                if (type != null && type != ImageUtils.ImageType.TYPE_JPG && type != ImageUtils.ImageType.TYPE_PNG) {
                    if (allowGif && type == ImageUtils.ImageType.TYPE_GIF) {
                        return false;
                    }
                    ToastUtils.showShort("无法支持图片实际格式为 " + type.getValue() + " 的图片");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * paths must not be null, since isEmpty is called on it directly.
     */
    public static boolean rejectUnsupportedImages(List<String> paths, boolean allowGif) {
        if (paths.isEmpty()) {
            return false;
        }
        // Only the first path decides the outcome; later entries are not inspected.
        File imageFile = new File(paths.get(0));
        if (imageFile.exists()) {
            ImageUtils.ImageType type = ImageUtils.getImageType(imageFile);
            if (type != null && type != ImageUtils.ImageType.TYPE_JPG && type != ImageUtils.ImageType.TYPE_PNG) {
                if (allowGif && type == ImageUtils.ImageType.TYPE_GIF) {
                    return false;
                }
                ToastUtils.showShort("无法支持图片实际格式为 " + type.getValue() + " 的图片");
                // Empties the caller's list, so the whole selection is dropped together with the
                // rejected image.
                paths.clear();
                return true;
            }
        }
        return false;
    }
}
