/*
 * Process-wide registry of live BaseActivity instances, kept in push order so that the last
 * element is the top, plus a logout flag. Activities enter through pushActivity and leave through
 * removeActivity. The finish methods call finish on the entries they match and take them out of
 * the list as they go. The list has no locking of its own.
 */
package app.state;

import android.app.Activity;
import android.text.TextUtils;

import com.dalratix.libbase.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.ListIterator;

public class ActivityStack{
    public static final String TAG = "a";
    private static volatile ActivityStack instance;
    private boolean logoutFlag;
    private final ArrayList<BaseActivity> activities;

    /**
     * Double-checked locking; the volatile field keeps another thread from seeing a partly built
     * instance.
     */
    public static ActivityStack getInstance(){
        if(instance == null){
            synchronized(ActivityStack.class){
                if(instance == null){
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    private ActivityStack(){
        activities = new ArrayList<>();
    }

    //关闭所有登录注册界面
    public void finishLoginActivities(){
        if(activities.size() > 0){
            ListIterator<BaseActivity> iterator = activities.listIterator();
            Activity activity;
            String name;
            while(iterator.hasNext()){
                activity = iterator.next();
                name = activity.getClass().getSimpleName();
                // Matching is by substring of the simple class name, so an activity whose name
                // contains any of these words anywhere, Reset included, is finished.
                if(name.contains("LoginMail") || name.contains("LoginPhone") || name.contains("RegisterMail") || name.contains("RegisterPhone") || name.contains("ForgetPhone") || name.contains("ForgetMail") || name.contains("Reset")){
                    activity.finish();
                    // Removing through the iterator keeps the walk free of
                    // ConcurrentModificationException.
                    iterator.remove();
                }
            }
        }
    }

    public void finishAllActivities(){
        if(activities.size() > 0){
            ListIterator<BaseActivity> iterator = activities.listIterator();
            while(iterator.hasNext()){
                iterator.next().finish();
                iterator.remove();
            }
        }
    }

    public boolean isTopActivity(String name){
        if(activities.size() > 0){
            // Only the simple class name of the last pushed entry is compared; an empty list
            // yields false.
            return TextUtils.equals(name, activities.get(activities.size() - 1).getClass().getSimpleName());
        }
        return false;
    }

    public void pushActivity(BaseActivity baseActivity){
        this.activities.add(baseActivity);
    }

    public void clearLogoutFlag(){
        logoutFlag = false;
    }

    public boolean isLogoutFlag(){
        return logoutFlag;
    }

    public void setLogoutFlag(){
        logoutFlag = true;
    }

    public void removeActivity(BaseActivity baseActivity){
        // Removes the first equal entry; nothing happens if the activity was never pushed.
        activities.remove(baseActivity);
    }
}
