/*
 * Turns each user-account call into a one-item RxJava stream. A private adapter copies the typed
 * request, field by field, into a JSONObject. That object passes through the inherited
 * formatParams step, goes to the matching UserApi method through flatMap, and finishes with the
 * inherited applyScheduler transformer. Calls that take no input start from an empty JSONObject
 * instead. Callers share one lazily created instance from get(), and nothing is sent until the
 * returned Observable is subscribed.
 */
package com.dalratix.appuser.server;

import com.dalratix.appuser.server.entity.LevelInfo;
import com.dalratix.appuser.server.request.BindCodeRequest;
import com.dalratix.appuser.server.request.BindUserRequest;
import com.dalratix.appuser.server.request.NameRequest;
import com.dalratix.appuser.server.request.UpdateAuthorRequest;
import com.dalratix.appuser.server.result.BankResult;
import com.dalratix.appuser.server.result.BindResult;
import com.dalratix.appuser.server.result.JudgeResult;
import com.dalratix.libservice.server.impl.ServerApi;
import com.dalratix.libservice.server.impl.bean.NullResult;
import com.dalratix.libservice.server.request.AuthorRequest;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import org.json.JSONObject;

/**
 * User Api Server
 */
public final class UserApiServer extends ServerApi<UserApi> {
    /**
     * Volatile, so a thread that sees a non-null reference in get()'s unlocked first check also
     * sees a fully constructed object.
     */
    private static volatile UserApiServer instance;

    /**
     * 获取账户信息
     */
    public Observable<BankResult> accountResult(AuthorRequest request) {
        // Observable.just throws a NullPointerException on a null request at call time, before any
        // stream exists. The adapter has to run before formatParams because formatParams takes the
        // JSONObject the adapter builds.
        return Observable.just(request)
                .map(accountResultAdapter())
                .map(formatParams())
                .flatMap(mApi::accountResult)
                .compose(applyScheduler());
    }

    /**
     * 判断笔名是否可用
     */
    public Observable<JudgeResult> judgeName(NameRequest request) {
        // Same four-step chain as accountResult; only the adapter, the payload key and the UserApi
        // method differ.
        return Observable.just(request)
                .map(judgeNameAdapter())
                .map(formatParams())
                .flatMap(mApi::judgeName)
                .compose(applyScheduler());
    }

    /**
     * 更新作者信息
     */
    public Observable<NullResult> updateAuthor(UpdateAuthorRequest request) {
        return Observable.just(request)
                .map(updateAuthorAdapter())
                .map(formatParams())
                .flatMap(mApi::updateAuthor)
                .compose(applyScheduler());
    }

    /**
     * 获取作者等级
     */
    public Observable<LevelInfo> authorLevel() {
        // With no request object, an empty JSONObject is still sent through formatParams, so this
        // body gets the same step as calls that carry fields.
        return Observable.just(new JSONObject())
                .map(formatParams())
                .flatMap(mApi::authorLevel)
                .compose(applyScheduler());
    }

    /**
     * 退出登录
     */
    public Observable<NullResult> logout() {
        return Observable.just(new JSONObject())
                .map(formatParams())
                .flatMap(mApi::logout)
                .compose(applyScheduler());
    }

    /**
     * 获取绑定信息
     */
    public Observable<BindResult> bindInfo() {
        return Observable.just(new JSONObject())
                .map(formatParams())
                .flatMap(mApi::bindInfo)
                .compose(applyScheduler());
    }

    /**
     * 获取绑定code
     */
    public Observable<NullResult> bindCode(BindCodeRequest request) {
        return Observable.just(request)
                .map(bindCodeAdapter())
                .map(formatParams())
                .flatMap(mApi::bindCode)
                .compose(applyScheduler());
    }

    /**
     * 绑定/修改第三方用户
     */
    public Observable<NullResult> bindUser(BindUserRequest request) {
        return Observable.just(request)
                .map(bindUserAdapter())
                .map(formatParams())
                .flatMap(mApi::bindUser)
                .compose(applyScheduler());
    }


    /**
     * Double-checked locking: the unlocked check skips the monitor once the instance exists, and
     * the second check inside the lock keeps two threads that both saw null from building two
     * instances.
     */
    public static UserApiServer get() {
        if (instance == null) {
            synchronized (UserApiServer.class) {
                if (instance == null) {
                    instance = new UserApiServer();
                }
            }
        }
        return instance;
    }

    /**
     * Supplies the UserApi interface type that the ServerApi base class requests through this
     * override.
     */
    @Override
    protected Class<UserApi> createApi() {
        return UserApi.class;
    }

    /**
     * 账户明细信息
     */
    private Function<AuthorRequest, JSONObject> accountResultAdapter() {
        // If building the JSONObject throws, map delivers the exception as the Observable's error
        // instead of throwing it to the caller.
        return authorRequest -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("authorId", authorRequest.getAuthorId());
            return jsonObject;
        };
    }

    /**
     * 判断笔名
     */
    private Function<NameRequest, JSONObject> judgeNameAdapter() {
        return nameRequest -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("penName", nameRequest.getPenName());
            return jsonObject;
        };
    }


    /**
     * 更新作者信息
     */
    private Function<UpdateAuthorRequest, JSONObject> updateAuthorAdapter() {
        return updateAuthorRequest -> {
            JSONObject jsonObject = new JSONObject();
            // Sends the whole profile in one body. If a getter returns null, org.json's put
            // removes that key instead of storing null, so the field is absent from the body.
            jsonObject.put("penName", updateAuthorRequest.getPenName());
            jsonObject.put("sex", updateAuthorRequest.getSex());
            jsonObject.put("notes", updateAuthorRequest.getNotes());
            jsonObject.put("realName", updateAuthorRequest.getRealName());
            jsonObject.put("qq", updateAuthorRequest.getQq());
            jsonObject.put("wechat", updateAuthorRequest.getWechat());
            jsonObject.put("phone", updateAuthorRequest.getPhone());
            jsonObject.put("address", updateAuthorRequest.getAddress());
            jsonObject.put("email", updateAuthorRequest.getEmail());
            jsonObject.put("authorId", updateAuthorRequest.getAuthorId());
            jsonObject.put("registerType", updateAuthorRequest.getRegisterType());
            jsonObject.put("photo", updateAuthorRequest.getPhoto());
            return jsonObject;
        };
    }

    /**
     * 绑定code
     */
    private Function<BindCodeRequest, JSONObject> bindCodeAdapter() {
        return bindCodeRequest -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("oid", bindCodeRequest.getOid());
            return jsonObject;
        };
    }

    /**
     * 绑定第三方
     */
    private Function<BindUserRequest, JSONObject> bindUserAdapter() {
        return bindUserRequest -> {
            JSONObject jsonObject = new JSONObject();
            // bindCode sends only oid, while this body sends the same oid plus the bindCode value,
            // so the two calls share the oid key.
            jsonObject.put("oid", bindUserRequest.getOid());
            jsonObject.put("bindCode", bindUserRequest.getBindCode());
            return jsonObject;
        };
    }
}
