/*
 * Builds directory paths for app files and makes sure the directories exist before the paths are
 * returned. Cache paths use the external cache directory when external storage is available and
 * fall back to the internal cache directory otherwise. getStoragePath uses a fixed folder under
 * the external storage root instead. Each path gets the optional child name appended and is then
 * passed through resolvePath, which creates the directory.
 */
package app.storage;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.CheckResult;

import com.blankj.utilcode.util.SDCardUtils;
import com.dalratix.libbase.base.application.BaseApplication;

import java.io.File;

public class CachePaths {
    @CheckResult
    public static String getAvatarDir() {
        return getCacheDirPath("avatar");
    }

    @CheckResult
    public static String getCacheDirPath(String childPath) {
        Context app = BaseApplication.getContext();
        // 判断是否存在sd卡
        boolean sdExist = SDCardUtils.isSDCardEnableByEnvironment();
        String path = null;
        if (!sdExist) {// 不存在SD卡，就放到缓存文件夹内
            path = app.getCacheDir().getPath();
        } else {// 存在sd卡，就放到外部缓存文件夹内
            File sdCache = app.getExternalCacheDir();
            if (null != sdCache) {
                path = sdCache.getPath();
            }
            // Falls back to the internal cache when the external cache directory is null.
            if (TextUtils.isEmpty(path)) {
                path = app.getCacheDir().getPath();
            }
        }
        // A null or empty child returns the base directory itself; for example, an external cache
        // at ".../cache" with "avatar" gives ".../cache/avatar".
        if (!TextUtils.isEmpty(childPath)) {
            path += File.separator + childPath;
        }
        return resolvePath(path);
    }

    @CheckResult
    public static String getFontsDir() {
        return getCacheDirPath("fonts");
    }

    @CheckResult
    public static String getForumDir() {
        return getCacheDirPath("forum");
    }

    @CheckResult
    public static String getImageDir() {
        return getCacheDirPath("image");
    }

    @CheckResult
    public static String getStoragePath(String childPath) {
        Context app = BaseApplication.getContext();
        String path = null;
        // 判断是否存在sd卡
        boolean sdExist = SDCardUtils.isSDCardEnableByEnvironment();
        if (!sdExist) {// 不存在SD卡，就放到缓存文件夹内
            // Uses the absolute path here, while getCacheDirPath uses getPath.
            path = app.getCacheDir().getAbsolutePath();
        } else {// 存在sd卡，就放到外部存储根目录下的应用文件夹内

            path = Environment.getExternalStorageDirectory().getPath() + File.separator + "com.dalratix.acgwriter";
        }
        if (!TextUtils.isEmpty(childPath)) {
            path += File.separator + childPath;
        }
        return resolvePath(path);
    }

    @CheckResult
    public static String getTempDir() {
        return getCacheDirPath("temp");
    }

    /**
     * Creates the directory when it is missing and returns its path.
     */
    private static String resolvePath(String target) {
        // The result of mkdirs is not checked, so the path is returned even if the directory could
        // not be created; an existing directory is left untouched.
        new File(target).mkdirs();
        return target;
    }
}
