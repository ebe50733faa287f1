package app.state;

import android.text.TextUtils;

import com.dalratix.libservice.server.entity.user.Author;
import com.orhanobut.hawk.Hawk;

//用户数据存储
public class UserSession{
    /**
     * The account id reads -1 until one is stored.
     */
    public static final String ACCOUNT_ID_KEY = "accountId";
    public static final String USER_PUSH_KEY = "userPush";
    public static final String USER_TOKEN_KEY = "userToken";
    public static final String USER_AUTHOR_KEY = "userAuthor";
    private static volatile UserSession instance;

    public static UserSession getInstance(){
        if(instance == null){
            synchronized(UserSession.class){
                if(instance == null){
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    /**
     * Stores an empty token rather than deleting the key, which makes isLoggedIn return false.
     */
    public void clearToken(){
        Hawk.put(USER_TOKEN_KEY, "");
    }

    /**
     * The author the mine tab last loaded; null until one is stored. The profile screens read it
     * and write their changes back.
     */
    public Author getAuthor(){
        return Hawk.get(USER_AUTHOR_KEY, null);
    }

    /**
     * Also stores the author's id as the account id, which the bank screen sends.
     */
    public void setAuthor(Author author){
        Hawk.put(USER_AUTHOR_KEY, author);
        setAccountId(author.getAuthorId());
    }

    public int getAccountId(){
        return Hawk.get(ACCOUNT_ID_KEY, -1);
    }
    public String getUserPush(){
        return Hawk.get(USER_PUSH_KEY, "");
    }
    public String getToken(){
        return Hawk.get(USER_TOKEN_KEY, "");
    }

    /**
     * Any non-empty token counts as logged in. Its content is not checked.
     */
    public boolean isLoggedIn(){
        return !TextUtils.isEmpty(getToken());
    }

    public void setAccountId(int id){
        Hawk.put(ACCOUNT_ID_KEY, id);
    }

    public void setUserPush(String key){
        Hawk.put(USER_PUSH_KEY, key);
    }

    public void setToken(String token){
        Hawk.put(USER_TOKEN_KEY, token);
    }
}
