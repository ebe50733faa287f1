/*
 * Builds each account call as a one-item RxJava stream, covering author lookup, phone and email
 * codes, registration, login, password reset, validation, rebinding and password change. Each
 * public method wraps its typed request in Observable.just and maps it to a JSONObject with a
 * private adapter that copies named getters to fixed keys. The result passes through the inherited
 * formatParams step, goes to the matching ServiceApi method through flatMap, and then gets the
 * inherited applyScheduler transformer. getAuthor starts from an empty JSONObject. Callers share
 * one lazily created instance from get(), and no request is made until a returned Observable is
 * subscribed.
 */
package com.dalratix.libservice.server.api;

import com.dalratix.libservice.server.entity.result.AccountResult;
import com.dalratix.libservice.server.entity.result.LoginResult;
import com.dalratix.libservice.server.impl.ServerApi;
import com.dalratix.libservice.server.impl.bean.NullResult;
import com.dalratix.libservice.server.request.BindEmailRequest;
import com.dalratix.libservice.server.request.BindPhoneRequest;
import com.dalratix.libservice.server.request.EmailLoginRequest;
import com.dalratix.libservice.server.request.MailCodeRequest;
import com.dalratix.libservice.server.request.PhoneCodeRequest;
import com.dalratix.libservice.server.request.PhoneLoginRequest;
import com.dalratix.libservice.server.request.PhoneRegisterRequest;
import com.dalratix.libservice.server.request.RegisterRequest;
import com.dalratix.libservice.server.request.UpdateAccountRequest;
import com.dalratix.libservice.server.request.UpdatePswRequest;
import com.dalratix.libservice.server.request.ValidRequest;
import com.dalratix.libservice.server.request.ValidTypeRequest;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import org.json.JSONObject;

/**
 * Service Api Server
 */
public final class ServiceApiServer extends ServerApi<ServiceApi> {
    /**
     * Volatile, so a thread that sees a non-null reference in get()'s unlocked first check also
     * sees a fully constructed object.
     */
    private static volatile ServiceApiServer instance;

    /**
     * Takes no input, so the chain starts from an empty JSONObject, and that body still passes
     * through formatParams before reaching ServiceApi.getAuthor.
     */
    public Observable<AccountResult> getAuthor() {
        return Observable.just(new JSONObject())
                .map(formatParams())
                .flatMap(mApi::getAuthor)
                .compose(applyScheduler());
    }

    /**
     * 获取验证码
     */
    public Observable<NullResult> getCode(PhoneCodeRequest request) {
        // Order matters: the adapter must run before formatParams because formatParams consumes a
        // JSONObject. A null request makes Observable.just throw a NullPointerException
        // immediately instead of emitting an error.
        return Observable.just(request)
                .map(getCodeAdapter())
                .map(formatParams())
                .flatMap(mApi::getCode)
                .compose(applyScheduler());
    }

    /**
     * 注册
     */
    public Observable<LoginResult> register(RegisterRequest request) {
        return Observable.just(request)
                .map(registerAdapter())
                .map(formatParams())
                .flatMap(mApi::register)
                .compose(applyScheduler());
    }

    /**
     * 手机登录
     */
    public Observable<LoginResult> loginPhone(PhoneLoginRequest request) {
        // The phone login body is phone plus phoneCode; no password key is sent.
        return Observable.just(request)
                .map(loginPhoneAdapter())
                .map(formatParams())
                .flatMap(mApi::loginPhone)
                .compose(applyScheduler());
    }

    /**
     * 邮箱登录
     */
    public Observable<LoginResult> loginEmail(EmailLoginRequest request) {
        // Email login sends email with password, not a code, unlike loginPhone, which sends a
        // phoneCode.
        return Observable.just(request)
                .map(loginEmailAdapter())
                .map(formatParams())
                .flatMap(mApi::loginEmail)
                .compose(applyScheduler());
    }

    /**
     * 手机重置密码
     */
    public Observable<NullResult> resetPhone(PhoneRegisterRequest request) {
        // Takes a PhoneRegisterRequest, but its adapter reads only phone, phoneCode, password and
        // confirm.
        return Observable.just(request)
                .map(resetPhoneAdapter())
                .map(formatParams())
                .flatMap(mApi::resetPhone)
                .compose(applyScheduler());
    }

    /**
     * 邮箱重置密码
     */
    public Observable<NullResult> resetEmail(BindEmailRequest request) {
        // resetEmail and bindEmail both take a BindEmailRequest, and their adapters build
        // identical bodies (email, emailCode, password, confirm). Only the ServiceApi method they
        // flatMap into differs.
        return Observable.just(request)
                .map(resetEmailAdapter())
                .map(formatParams())
                .flatMap(mApi::resetEmail)
                .compose(applyScheduler());
    }

    /**
     * 验证原手机或邮箱
     */
    public Observable<NullResult> validCode(ValidTypeRequest request) {
        // The body is just the type value; no account or code is included.
        return Observable.just(request)
                .map(validCodeAdapter())
                .map(formatParams())
                .flatMap(mApi::validCode)
                .compose(applyScheduler());
    }

    /**
     * 更改绑定手机或邮箱
     */
    public Observable<NullResult> updateAccount(UpdateAccountRequest request) {
        return Observable.just(request)
                .map(updateAccountAdapter())
                .map(formatParams())
                .flatMap(mApi::updateAccount)
                .compose(applyScheduler());
    }

    /**
     * 验证手机或邮箱编码
     */
    public Observable<NullResult> valid(ValidRequest request) {
        // Sends type and code together, whereas validCode sends only type, so the two bodies
        // differ by the code key.
        return Observable.just(request)
                .map(validAdapter())
                .map(formatParams())
                .flatMap(mApi::valid)
                .compose(applyScheduler());
    }

    /**
     * 获取邮箱验证码
     */
    public Observable<NullResult> getMailCode(MailCodeRequest request) {
        // Mail codes use email and emailType, in the same way getCode uses phone and smsType.
        return Observable.just(request)
                .map(getMailCodeAdapter())
                .map(formatParams())
                .flatMap(mApi::getMailCode)
                .compose(applyScheduler());
    }

    /**
     * 绑定邮箱
     */
    public Observable<NullResult> bindEmail(BindEmailRequest request) {
        // Same body shape as resetEmail but sent to ServiceApi.bindEmail; the two adapters are
        // separate, so changing one does not change the other.
        return Observable.just(request)
                .map(bindEmailAdapter())
                .map(formatParams())
                .flatMap(mApi::bindEmail)
                .compose(applyScheduler());
    }

    /**
     * 绑定手机
     */
    public Observable<NullResult> bindPhone(BindPhoneRequest request) {
        // bindPhoneAdapter builds the same phone and phoneCode pair as loginPhoneAdapter; the two
        // are separate copies.
        return Observable.just(request)
                .map(bindPhoneAdapter())
                .map(formatParams())
                .flatMap(mApi::bindPhone)
                .compose(applyScheduler());
    }

    /**
     * 更新密码
     */
    public Observable<NullResult> updatePsw(UpdatePswRequest request) {
        // Body keys are oldPass, newPass and confirm, unlike the reset calls, which use password.
        return Observable.just(request)
                .map(updatePswAdapter())
                .map(formatParams())
                .flatMap(mApi::updatePsw)
                .compose(applyScheduler());
    }

    /**
     * Double-checked locking: the unlocked check skips the monitor once the instance exists, and
     * the second check inside the lock keeps two threads that both saw null from building two
     * instances.
     */
    public static ServiceApiServer get() {
        if (instance == null) {
            synchronized (ServiceApiServer.class) {
                if (instance == null) {
                    instance = new ServiceApiServer();
                }
            }
        }
        return instance;
    }

    /**
     * Supplies the ServiceApi interface type that the ServerApi base class requests through this
     * override.
     */
    @Override
    protected Class<ServiceApi> createApi() {
        return ServiceApi.class;
    }

    /**
     * 获取验证码请求适配
     */
    private Function<PhoneCodeRequest, JSONObject> getCodeAdapter() {
        // If filling the JSONObject throws, map catches the exception and delivers it as the
        // stream's onError instead of throwing it from getCode.
        return phoneCodeRequest -> {
            JSONObject jsonObject = new JSONObject();
            // If a getter returns null, org.json's put removes the key instead of storing null, so
            // the body is sent without that field.
            jsonObject.put("phone", phoneCodeRequest.getPhone());
            jsonObject.put("smsType", phoneCodeRequest.getSmsType());
            return jsonObject;
        };
    }

    /**
     * 获取邮箱验证码
     */
    private Function<MailCodeRequest, JSONObject> getMailCodeAdapter() {
        // emailType is copied as the getter returns it, and its value is not checked here.
        return mailCodeRequest -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("email", mailCodeRequest.getEmail());
            jsonObject.put("emailType", mailCodeRequest.getEmailType());
            return jsonObject;
        };
    }

    /**
     * 注册请求适配
     */
    private Function<RegisterRequest, JSONObject> registerAdapter() {
        // Copies five getters unchanged. This adapter does not compare password with confirm; both
        // are sent as given.
        return registerRequest -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("registerType", registerRequest.getRegisterType());
            jsonObject.put("email", registerRequest.getEmail());
            jsonObject.put("emailCode", registerRequest.getEmailCode());
            jsonObject.put("password", registerRequest.getPassword());
            jsonObject.put("confirm", registerRequest.getConfirm());
            return jsonObject;
        };
    }

    /**
     * 邮箱登录请求适配
     */
    private Function<EmailLoginRequest, JSONObject> loginEmailAdapter() {
        return emailLoginRequest -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("email", emailLoginRequest.getEmail());
            jsonObject.put("password", emailLoginRequest.getPassword());
            return jsonObject;
        };
    }

    /**
     * 手机登录请求适配
     */
    private Function<PhoneLoginRequest, JSONObject> loginPhoneAdapter() {
        return phoneLoginRequest -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phone", phoneLoginRequest.getPhone());
            jsonObject.put("phoneCode", phoneLoginRequest.getPhoneCode());
            return jsonObject;
        };
    }

    /**
     * 重置手机请求适配
     */
    private Function<PhoneRegisterRequest, JSONObject> resetPhoneAdapter() {
        return phoneResetRequest -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phone", phoneResetRequest.getPhone());
            jsonObject.put("phoneCode", phoneResetRequest.getPhoneCode());
            jsonObject.put("password", phoneResetRequest.getPassword());
            jsonObject.put("confirm", phoneResetRequest.getConfirm());
            return jsonObject;
        };
    }

    /**
     * 重置邮箱请求适配
     */
    private Function<BindEmailRequest, JSONObject> resetEmailAdapter() {
        return emailResetRequest -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("email", emailResetRequest.getEmail());
            jsonObject.put("emailCode", emailResetRequest.getEmailCode());
            jsonObject.put("password", emailResetRequest.getPassword());
            jsonObject.put("confirm", emailResetRequest.getConfirm());
            return jsonObject;
        };
    }

    /**
     * 验证手机或邮箱请求适配
     */
    private Function<ValidTypeRequest, JSONObject> validCodeAdapter() {
        return validTypeRequest -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", validTypeRequest.getType());
            return jsonObject;
        };
    }

    /**
     * 更改绑定手機或邮箱请求适配
     */
    private Function<UpdateAccountRequest, JSONObject> updateAccountAdapter() {
        // Reuses the type key from validCode and adds the new account value and its code.
        return updateAccountRequest -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", updateAccountRequest.getType());
            jsonObject.put("account", updateAccountRequest.getAccount());
            jsonObject.put("code", updateAccountRequest.getCode());
            return jsonObject;
        };
    }

    /**
     * 验证手机或邮箱编码请求适配
     */
    private Function<ValidRequest, JSONObject> validAdapter() {
        return validRequest -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", validRequest.getType());
            jsonObject.put("code", validRequest.getCode());
            return jsonObject;
        };
    }

    /**
     * 绑定邮箱请求适配
     */
    private Function<BindEmailRequest, JSONObject> bindEmailAdapter() {
        return bindEmailRequest -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("email", bindEmailRequest.getEmail());
            jsonObject.put("emailCode", bindEmailRequest.getEmailCode());
            jsonObject.put("password", bindEmailRequest.getPassword());
            jsonObject.put("confirm", bindEmailRequest.getConfirm());
            return jsonObject;
        };
    }

    /**
     * 绑定手机请求适配
     */
    private Function<BindPhoneRequest, JSONObject> bindPhoneAdapter() {
        return bindPhoneRequest -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phone", bindPhoneRequest.getPhone());
            jsonObject.put("phoneCode", bindPhoneRequest.getPhoneCode());
            return jsonObject;
        };
    }

    /**
     * 更新密码请求适配
     */
    private Function<UpdatePswRequest, JSONObject> updatePswAdapter() {
        // Copies three getters unchanged; the adapter does not compare newPass with confirm.
        return updatePswRequest -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("oldPass", updatePswRequest.getOldPass());
            jsonObject.put("newPass", updatePswRequest.getNewPass());
            jsonObject.put("confirm", updatePswRequest.getConfirm());
            return jsonObject;
        };
    }
}
