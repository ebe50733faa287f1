// Stand-in for the app's HTTP server (not the maker's code): endpoints of the app's UserApi (profile, grade, payee, reader binding, logout).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

/** Profile edits, pen name check, grade, payee details, reader-id binding and logout. */
final class UserEndpoints {
    private final Store store;

    UserEndpoints(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("GET", "author/getAuthorAccount", true, this::account);
        s.route("POST", "author/addOrUpdateBookAuthor", true, this::updateAuthor);
        s.route("POST", "login/logout", false, this::logout);
        s.route("GET", "author/getAuthorGrade", true, this::grade);
        s.route("GET", "author/existPenName", true, this::existPenName);
        s.route("GET", "author/getReaderInfo", true, c -> c.me.readerOid == null ? new JsonObject() : Store.obj("oid", c.me.readerOid));
        s.route("POST", "login/getBindCode", true, this::bindCode);
        s.route("POST", "login/bindReader", true, this::bindReader);
    }

    /** BankResult{account: BankInfo}; realName, cardNo, phone and bankCardNo go out encrypted. */
    private Object account(Call c) {
        checkSelf(c, "authorId");
        Store.Bank b = c.me.bank;
        return Store.obj("account", Store.obj("accountId", c.me.authorId, "authorId", c.me.authorId, "penName", c.me.penName,
                "realName", store.encrypt(b.realName), "cardType", b.cardType, "cardNo", store.encrypt(b.cardNo),
                "phone", store.encrypt(b.phone), "bankCardNo", store.encrypt(b.bankCardNo), "bankName", b.bankName,
                "bankFullName", b.bankFullName, "bankProvince", b.bankProvince, "bankCity", b.bankCity));
    }

    /** Changes only the fields sent; the bound phone and email change through login/* instead. */
    private Object updateAuthor(Call c) {
        checkSelf(c, "authorId");
        String penName = c.str("penName");
        String sex = c.str("sex");
        if (penName != null) {
            penName = penName.trim();
            if (penName.isEmpty()) {
                throw new ApiError(400, "笔名不能为空");
            }
            if (takenByOther(c.me, penName)) {
                throw new ApiError(400, "笔名已存在");
            }
        }
        if (sex != null && !sex.matches("[012]")) {
            throw new ApiError(400, "性别参数错误");
        }
        Store.Account a = c.me;
        a.penName = penName != null ? penName : a.penName;
        a.sex = sex != null ? sex : a.sex;
        a.notes = pick(c.str("notes"), a.notes);
        a.address = pick(c.str("address"), a.address);
        a.qq = pick(c.str("qq"), a.qq);
        a.wechat = pick(c.str("wechat"), a.wechat);
        a.photo = pick(c.str("photo"), a.photo);
        a.realName = pick(c.str("realName"), a.realName);
        return new JsonObject();
    }

    private Object logout(Call c) {
        store.logout(c.token);
        return new JsonObject();
    }

    /**
     * LevelInfo from the author's points: one point per published word (seed "grades" gives the
     * points each grade starts at), yearIntegral counts this year's chapters only.
     */
    private Object grade(Call c) {
        int total = 0;
        int year = 0;
        String thisYear = Store.day(System.currentTimeMillis()).substring(0, 4);
        boolean signed = false;
        for (Store.Book b : store.booksOf(c.me.authorId)) {
            signed |= String.valueOf(b.bookState).matches("[678]");
            for (Store.Chapter ch : store.chaptersOf(b.bookId)) {
                int w = store.words(ch.content);
                total += w;
                if (Store.day(ch.createTime).startsWith(thisYear)) {
                    year += w;
                }
            }
        }
        int grade = 0;
        int next = -1;
        for (JsonElement e : store.seedArray("grades")) {
            JsonObject g = e.getAsJsonObject();
            if (total >= Store.i(g, "from")) {
                grade = Store.i(g, "grade");
            } else if (next < 0) {
                next = Store.i(g, "from");
            }
        }
        return Store.obj("grade", grade, "diffIntegral", next < 0 ? 0 : next - total, "isTopGrade", next < 0 ? "1" : "0",
                "totalIntegral", String.valueOf(total), "yearIntegral", String.valueOf(year),
                "signStatus", signed ? "1" : "0", "nextLevel", next < 0 ? grade : grade + 1);
    }

    /** JudgeResult: whether another account already uses the pen name. */
    private Object existPenName(Call c) {
        boolean exist = takenByOther(c.me, c.need("penName", "笔名不能为空").trim());
        return Store.obj("exist", exist, "isExist", exist);
    }

    /** Sends a code to the reader's message centre (printed as "[reader <oid>] code <code>"). */
    private Object bindCode(Call c) {
        String oid = reader(c);
        store.sendCode(oid, "reader");
        return new JsonObject();
    }

    private Object bindReader(Call c) {
        String oid = reader(c);
        store.useCode(oid, c.need("bindCode", "请输入验证码"));
        c.me.readerOid = oid;
        return new JsonObject();
    }

    /** The reader id of the request, checked against seed "readers" and existing bindings. */
    private String reader(Call c) {
        String oid = c.need("oid", "请输入读者ID").trim();
        if (c.me.readerOid != null) {
            throw new ApiError(400, "已绑定读者ID");
        }
        boolean found = false;
        for (JsonElement e : store.seedArray("readers")) {
            found |= oid.equals(Store.s(e.getAsJsonObject(), "oid"));
        }
        if (!found) {
            throw new ApiError(400, "读者ID不存在");
        }
        for (Store.Account a : store.accounts.values()) {
            if (oid.equals(a.readerOid)) {
                throw new ApiError(400, "该读者ID已被其他作者绑定");
            }
        }
        return oid;
    }

    private boolean takenByOther(Store.Account me, String penName) {
        for (Store.Account a : store.accounts.values()) {
            if (a != me && penName.equals(a.penName)) {
                return true;
            }
        }
        return false;
    }

    /** An authorId field, when sent, must be the caller's own. */
    private static void checkSelf(Call c, String field) {
        int id = c.num(field, 0);
        if (id > 0 && id != c.me.authorId) {
            throw new ApiError(401, "没有权限");
        }
    }

    private static String pick(String sent, String current) {
        return sent != null ? sent.trim() : current;
    }
}
