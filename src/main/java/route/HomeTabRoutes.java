package route;

import com.dalratix.libservice.service.path.RouterPath;

/**
 * Route paths of the four home tabs, in tab order: novel, data, msg and mine.
 */
public final class HomeTabRoutes {
    private HomeTabRoutes() {
    }

    public static String getNovelPath() {
        return RouterPath.novelHomePath;
    }

    public static String getDataPath() {
        return RouterPath.homeCountPath;
    }

    public static String getMsgPath() {
        return RouterPath.msgHomePath;
    }

    public static String getMinePath() {
        return RouterPath.userMinePath;
    }
}
