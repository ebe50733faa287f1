// Stand-in for the app's HTTP server (not the maker's code): account endpoints of the app's ServiceApi (login/*, author/getBookAuthor).
package stubs.server;

import com.google.gson.JsonObject;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

/** Register, log in, codes, password recovery and change, account binding, the author profile. */
final class ServiceEndpoints {
    private final Store store;

    ServiceEndpoints(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("POST", "login/getPhoneCode", false, this::phoneCode);
        s.route("POST", "login/getMailCode", false, this::mailCode);
        s.route("POST", "login/register", false, this::registerAccount);
        s.route("POST", "login/email", false, this::loginEmail);
        s.route("POST", "login/phone", false, this::loginPhone);
        s.route("POST", "login/backByPhone", false, this::backByPhone);
        s.route("POST", "login/backByEmail", false, this::backByEmail);
        s.route("POST", "login/updatePassword", true, this::updatePassword);
        s.route("POST", "login/sendCode", true, this::sendCode);
        s.route("POST", "login/validate", true, this::validate);
        s.route("POST", "login/bindEmail", true, this::bindEmail);
        s.route("POST", "login/bindPhone", true, this::bindPhone);
        s.route("POST", "login/updateAccount", true, this::updateAccount);
        s.route("GET", "author/getBookAuthor", true, c -> Store.obj("bookAuthor", author(c.me)));
    }

    // ---------------------------------------------------------------- codes

    /** smsType: 2 login, 3 register or forgotten password, 4 bind a phone. */
    private Object phoneCode(Call c) {
        String phone = phone(c.str("phone"));
        String type = c.str("smsType");
        Store.Account owner = store.byPhone(phone);
        if ("2".equals(type) && owner == null) {
            throw new ApiError(400, "该手机号未注册");
        }
        if ("4".equals(type) && owner != null) {
            throw new ApiError(400, "该手机号已被绑定");
        }
        store.sendCode(phone, "sms to");
        return new JsonObject();
    }

    /** emailType: 1 register, 2 forgotten password; any other type (binding) needs a free address. */
    private Object mailCode(Call c) {
        String email = email(c.str("email"));
        String type = c.str("emailType");
        Store.Account owner = store.byEmail(email);
        if ("2".equals(type)) {
            if (owner == null) {
                throw new ApiError(400, "该邮箱未注册");
            }
        } else if (owner != null) {
            throw new ApiError(400, "1".equals(type) ? "该邮箱已注册" : "该邮箱已被绑定");
        }
        store.sendCode(email, "mail to");
        return new JsonObject();
    }

    /** login/sendCode: a code to the logged-in account's phone (type 1) or email (type 2). */
    private Object sendCode(Call c) {
        String type = c.need("type", "参数错误: type");
        if ("1".equals(type)) {
            if (c.me.phone == null) {
                throw new ApiError(400, "未绑定手机号");
            }
            store.sendCode(c.me.phone, "sms to");
        } else if ("2".equals(type)) {
            if (c.me.email == null) {
                throw new ApiError(400, "未绑定邮箱");
            }
            store.sendCode(c.me.email, "mail to");
        } else {
            throw new ApiError(400, "参数错误: type");
        }
        return new JsonObject();
    }

    /** login/validate: checks (and uses up) the code sent by login/sendCode. */
    private Object validate(Call c) {
        String type = c.need("type", "参数错误: type");
        String target = "1".equals(type) ? c.me.phone : "2".equals(type) ? c.me.email : null;
        if (target == null) {
            throw new ApiError(400, "1".equals(type) ? "未绑定手机号" : "2".equals(type) ? "未绑定邮箱" : "参数错误: type");
        }
        store.useCode(target, c.need("code", "请输入验证码"));
        return new JsonObject();
    }

    // ---------------------------------------------------------------- register and log in

    /** registerType 1: email in email; 2: the phone number in email and the SMS code in emailCode. */
    private Object registerAccount(Call c) {
        boolean byPhone = "2".equals(c.str("registerType"));
        String account = byPhone ? phone(c.str("email")) : email(c.str("email"));
        if ((byPhone ? store.byPhone(account) : store.byEmail(account)) != null) {
            throw new ApiError(400, byPhone ? "该手机号已注册" : "该邮箱已注册");
        }
        checkNewPassword(c);
        store.useCode(account, c.need("emailCode", "请输入验证码"));
        Store.Account a = store.newAccount();
        if (byPhone) {
            a.phone = account;
        } else {
            a.email = account;
        }
        a.password = c.str("password");
        a.registerType = byPhone ? "2" : "1";
        return loginResult(a);
    }

    /** The email field may also hold a phone number (the app logs in that way after a phone reset). */
    private Object loginEmail(Call c) {
        String account = c.need("email", "请输入账号").trim();
        Store.Account a = account.contains("@") ? store.byEmail(account) : store.byPhone(account);
        if (a == null) {
            throw new ApiError(400, "账号不存在");
        }
        if (a.password == null) {
            throw new ApiError(400, "该账号未设置密码");
        }
        if (!store.password(a.password).equals(store.password(c.str("password")))) {
            throw new ApiError(400, "密码错误");
        }
        return loginResult(a);
    }

    private Object loginPhone(Call c) {
        String phone = phone(c.str("phone"));
        Store.Account a = store.byPhone(phone);
        if (a == null) {
            throw new ApiError(400, "该手机号未注册");
        }
        store.useCode(phone, c.need("phoneCode", "请输入验证码"));
        return loginResult(a);
    }

    private JsonObject loginResult(Store.Account a) {
        return Store.obj("userInfo", Store.obj("token", store.login(a), "authorId", a.authorId));
    }

    // ---------------------------------------------------------------- passwords

    private Object backByPhone(Call c) {
        String phone = phone(c.str("phone"));
        Store.Account a = store.byPhone(phone);
        if (a == null) {
            throw new ApiError(400, "该手机号未注册");
        }
        checkNewPassword(c);
        store.useCode(phone, c.need("phoneCode", "请输入验证码"));
        a.password = c.str("password");
        return new JsonObject();
    }

    private Object backByEmail(Call c) {
        String email = email(c.str("email"));
        Store.Account a = store.byEmail(email);
        if (a == null) {
            throw new ApiError(400, "该邮箱未注册");
        }
        checkNewPassword(c);
        store.useCode(email, c.need("emailCode", "请输入验证码"));
        a.password = c.str("password");
        return new JsonObject();
    }

    private Object updatePassword(Call c) {
        if (c.me.password == null) {
            throw new ApiError(400, "该账号未设置密码");
        }
        if (!store.password(c.me.password).equals(store.password(c.str("oldPass")))) {
            throw new ApiError(400, "原密码错误");
        }
        String next = store.password(c.str("newPass"));
        if (next.isEmpty()) {
            throw new ApiError(400, "新密码不能为空");
        }
        if (!next.equals(store.password(c.str("confirm")))) {
            throw new ApiError(400, "两次输入的密码不一致");
        }
        c.me.password = c.str("newPass");
        return new JsonObject();
    }

    /** password and confirm (both encrypted) must be non-empty and equal. */
    private void checkNewPassword(Call c) {
        String pw = store.password(c.str("password"));
        if (pw.isEmpty()) {
            throw new ApiError(400, "密码不能为空");
        }
        if (!pw.equals(store.password(c.str("confirm")))) {
            throw new ApiError(400, "两次输入的密码不一致");
        }
    }

    // ---------------------------------------------------------------- binding

    /** Binds an email to an account without one; sets the password too when one is sent. */
    private Object bindEmail(Call c) {
        String email = email(c.str("email"));
        if (c.me.email != null) {
            throw new ApiError(400, "已绑定邮箱");
        }
        if (store.byEmail(email) != null) {
            throw new ApiError(400, "该邮箱已被绑定");
        }
        String pw = c.str("password") == null ? "" : store.password(c.str("password"));
        if (pw.isEmpty() && c.me.password == null) {
            throw new ApiError(400, "请设置密码");
        }
        if (!pw.isEmpty()) {
            checkNewPassword(c);
        }
        store.useCode(email, c.need("emailCode", "请输入验证码"));
        c.me.email = email;
        if (!pw.isEmpty()) {
            c.me.password = c.str("password");
        }
        return new JsonObject();
    }

    private Object bindPhone(Call c) {
        String phone = phone(c.str("phone"));
        if (c.me.phone != null) {
            throw new ApiError(400, "已绑定手机号");
        }
        if (store.byPhone(phone) != null) {
            throw new ApiError(400, "该手机号已被绑定");
        }
        store.useCode(phone, c.need("phoneCode", "请输入验证码"));
        c.me.phone = phone;
        return new JsonObject();
    }

    /** Changes the bound phone (type 1) or email (type 2) to account, with the code sent to the new one. */
    private Object updateAccount(Call c) {
        String type = c.need("type", "参数错误: type");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new ApiError(400, "参数错误: type");
        }
        boolean isPhone = "1".equals(type);
        String account = isPhone ? phone(c.str("account")) : email(c.str("account"));
        Store.Account owner = isPhone ? store.byPhone(account) : store.byEmail(account);
        if (owner == c.me) {
            throw new ApiError(400, isPhone ? "新手机号与当前手机号相同" : "新邮箱与当前邮箱相同");
        }
        if (owner != null) {
            throw new ApiError(400, isPhone ? "该手机号已被绑定" : "该邮箱已被绑定");
        }
        store.useCode(account, c.need("code", "请输入验证码"));
        if (isPhone) {
            c.me.phone = account;
        } else {
            c.me.email = account;
        }
        return new JsonObject();
    }

    // ---------------------------------------------------------------- shapes

    /** The app's Author: phone masked, loginPhone encrypted, password only as a "set" marker. */
    JsonObject author(Store.Account a) {
        return Store.obj("authorId", a.authorId, "penName", a.penName, "sex", a.sex, "notes", a.notes,
                "address", a.address, "qq", a.qq, "wechat", a.wechat, "photo", a.photo,
                "email", a.email, "loginEmail", a.email,
                "phone", a.phone == null ? null : a.phone.substring(0, 3) + "****" + a.phone.substring(7),
                "loginPhone", store.encrypt(a.phone),
                "password", a.password == null ? null : "******",
                "realName", a.realName, "registerType", a.registerType, "createTime", Store.time(a.createTime),
                "isAuth", "0", "isDelete", "0", "copyright", 0);
    }

    static String phone(String s) {
        if (s == null || !s.trim().matches("1\\d{10}")) {
            throw new ApiError(400, "手机号格式不正确");
        }
        return s.trim();
    }

    static String email(String s) {
        if (s == null || !s.trim().matches("[^@\\s]+@[^@\\s]+")) {
            throw new ApiError(400, "邮箱格式不正确");
        }
        return s.trim();
    }
}
