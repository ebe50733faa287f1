/*
 * Singleton facade over Hawk storage for device and install settings. Each getter reads one key
 * with a fallback default, and each setter overwrites that key. No value is cached here, so every
 * call goes straight to Hawk, which has to be initialized before any of these methods run.
 */
package app.state;

import com.orhanobut.hawk.Hawk;

public class AppConfig{
    public static final String CONFIG_IMEI_KEY = "configImei";
    public static final String DEVICE_KEY = "configDevice";
    /**
     * Same key string as AppStatePrefs.CHANNEL_KEY, so both classes read and write one shared
     * stored channel.
     */
    public static final String CHANNEL_KEY = "configChannel";
    public static final String AGENT_KEY = "configAgent";
    public static final String PRELOAD_CHANNEL_KEY = "preloadChannel";
    public static final String PRELOAD_LIBRARY_KEY = "preloadLibrary";
    public static final String STATUS_HEIGHT_KEY = "statusHeight";

    private static volatile AppConfig instance;

    /**
     * Double-checked locking on a volatile field; the instance itself holds no state.
     */
    public static AppConfig getInstance(){
        if(instance == null){
            synchronized(AppConfig.class){
                if(instance == null){
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }

    public String getAgent(){
        return Hawk.get(AGENT_KEY, "");
    }

    public String getChannel(){
        // Falls back to "100" when no channel has been stored, the same default AppStatePrefs
        // uses.
        return Hawk.get(CHANNEL_KEY, "100");
    }

    public String getDevice(){
        return Hawk.get(DEVICE_KEY, "");
    }

    public int getStatusHeight(){
        // Returns 0 until setStatusHeight has stored a value.
        return Hawk.get(STATUS_HEIGHT_KEY, 0);
    }

    public String getImei(){
        return Hawk.get(CONFIG_IMEI_KEY, "");
    }

    public String getPreloadChannel(){
        return Hawk.get(PRELOAD_CHANNEL_KEY, "");
    }

    public String getPreloadLibrary(){
        return Hawk.get(PRELOAD_LIBRARY_KEY, "");
    }

    public void setPreloadChannel(String channel){
        Hawk.put(PRELOAD_CHANNEL_KEY, channel);
    }

    /**
     * Stores the path string as given; nothing here checks that the file exists.
     */
    public void setPreloadLibrary(String okSoAbsolutePath){
        Hawk.put(PRELOAD_LIBRARY_KEY, okSoAbsolutePath);
    }

    public void setAgent(String agent){
        Hawk.put(AGENT_KEY, agent);
    }

    public void setChannel(String channel){
        Hawk.put(CHANNEL_KEY, channel);
    }

    public void setDevice(String device){
        Hawk.put(DEVICE_KEY, device);
    }

    public void setImei(String imei){
        Hawk.put(CONFIG_IMEI_KEY, imei);
    }

    public void setStatusHeight(int statusHeight){
        Hawk.put(STATUS_HEIGHT_KEY, statusHeight);
    }
}
