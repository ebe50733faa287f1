/*
 * Singleton facade over Hawk for app state flags and counters. Each getter reads one key with a
 * default, and each setter overwrites that key. Its channel key equals the one in AppConfig, so
 * both classes see the same stored channel.
 */
package app.state;

import com.orhanobut.hawk.Hawk;

public class AppStatePrefs{
    public static final String CHANNEL_KEY = "configChannel";
    public static final String FIRST_OPEN_KEY = "firstOpen";
    public static final String HOME_INDEX_KEY = "homeIndex";
    public static final String IS_FIRST_KEY = "isFirst";
    public static final String MSG_NUM_KEY = "msgNum";

    private static volatile AppStatePrefs instance;

    public static AppStatePrefs getInstance(){
        if(instance == null){
            synchronized(AppStatePrefs.class){
                if(instance == null){
                    instance = new AppStatePrefs();
                }
            }
        }
        return instance;
    }

    public String getChannel(){
        return Hawk.get(CHANNEL_KEY, "100");
    }

    public int getHomeIndex(){
        // Returns index 1 until setHomeIndex stores another.
        return Hawk.get(HOME_INDEX_KEY, 1);
    }

    public int getMsgNum(){
        return Hawk.get(MSG_NUM_KEY, 0);
    }

    public boolean isFirst(){
        // isFirst and isFirstOpen use separate keys, and each returns true until its own setter
        // writes false.
        return Hawk.get(IS_FIRST_KEY, true);
    }

    public void setFirstOpen(boolean isFirst){
        Hawk.put(FIRST_OPEN_KEY, isFirst);
    }

    public boolean isFirstOpen(){
        return Hawk.get(FIRST_OPEN_KEY, true);
    }

    public void setChannel(String channel){
        Hawk.put(CHANNEL_KEY, channel);
    }

    public void setHomeIndex(int index){
        Hawk.put(HOME_INDEX_KEY, index);
    }

    public void setFirst(boolean isFirst){
        Hawk.put(IS_FIRST_KEY, isFirst);
    }

    public void setMsgNum(int num){
        Hawk.put(MSG_NUM_KEY, num);
    }
}
