// Stand-in for the app's HTTP server (not the maker's code): the in-memory state plus the read-only seed data.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import stubs.server.StubServer.ApiError;

/**
 * Accounts, tokens, codes, books, volumes, drafts, chapters and uploaded objects live here and are
 * changed by the calls; seed.json holds what the screens can only read. Callers lock on the store.
 */
public final class Store {
    public static final String DEFAULT_SEED = "stubs/server/data/seed.json";
    static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;

    public final JsonObject seed;
    final String key;
    public final Map<Integer, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Integer> tokens = new LinkedHashMap<>();
    public final Map<String, Code> codes = new LinkedHashMap<>();
    public final Map<Integer, Book> books = new LinkedHashMap<>();
    public final Map<Integer, Volume> volumes = new LinkedHashMap<>();
    public final Map<Integer, Draft> drafts = new LinkedHashMap<>();
    public final Map<Integer, Chapter> chapters = new LinkedHashMap<>();
    public final Map<String, byte[]> objects = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextAuthorId = 10001;
    private int nextBookId = 1001;
    private int nextVolumeId = 1;
    private int nextDraftId = 1;
    private int nextChapterId = 1;

    Store(String key, JsonObject seed) {
        this.key = key;
        this.seed = seed;
    }

    /** Reads seed.json from the system property stub.seed, else from stubs/server/data/seed.json under the working directory. */
    static JsonObject loadSeed() {
        Path path = Paths.get(System.getProperty("stub.seed", DEFAULT_SEED));
        try {
            return JsonParser.parseString(Files.readString(path, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed file not found: " + path.toAbsolutePath() + " (set -Dstub.seed=...)", e);
        }
    }

    // ---------------------------------------------------------------- state classes

    public static final class Account {
        public int authorId;
        public String email;
        public String phone;
        /** As the app sent it (encrypted with the key). */
        public String password;
        public String penName;
        public String sex = "0";
        public String notes = "";
        public String address = "";
        public String qq = "";
        public String wechat = "";
        public String photo = "";
        public String realName;
        public String registerType;
        public String readerOid;
        public long createTime;
        public final Bank bank = new Bank();
        public final Set<String> readMessages = new HashSet<>();
        public final Set<String> readNotices = new HashSet<>();
    }

    /** Payee details, kept in plain text; the four private fields are encrypted on the way out. */
    public static final class Bank {
        public String realName;
        public String cardType;
        public String cardNo;
        public String phone;
        public String bankCardNo;
        public String bankName;
        public String bankFullName;
        public String bankProvince;
        public String bankCity;
    }

    public static final class Code {
        public String code;
        public long sentAt;
        public boolean used;
    }

    public static final class Book {
        public int bookId;
        public int authorId;
        public String bookName;
        public String imgUrl;
        public String bookType;
        public int firstClassify;
        public int secondClassify;
        public String startStation;
        public List<Integer> tagIds = new ArrayList<>();
        public String notes;
        public int trackId = -1;
        public String publishPlatform;
        public String bookState = "3";
        public String reviewStatus = "1";
        public String refuseReason;
        public String recomStatus = "0";
        public String bookToast;
        public String recomToast;
        public String endState = "2";
        public String isShield = "0";
        public int collectNum;
        public long createTime;
        public long updateTime;
    }

    public static final class Volume {
        public int volumeId;
        public int bookId;
        public String title;
        public String notes;
        public int sortNum;
        public long createTime;
    }

    public static final class Draft {
        public int draftId;
        public int bookId;
        public int volumeId;
        public String chapterName;
        /** As the app sent it (plain or encrypted). */
        public String content;
        public String sourceType;
        public String publishType = "0";
        public String scheduleTime;
        public long scheduleAt;
        public JsonElement imgList = new JsonArray();
        public JsonElement wordList = new JsonArray();
        public long createTime;
        public long updateTime;
    }

    public static final class Chapter {
        public int chapterId;
        public int bookId;
        public int volumeId;
        public int sortNum;
        public String chapterName;
        /** As the app sent it (plain or encrypted). */
        public String content;
        public String sourceType;
        public String reviewState = "2";
        public String isShield = "0";
        public JsonElement imgList = new JsonArray();
        public JsonElement wordList = new JsonArray();
        public long createTime;
        public long updateTime;
    }

    // ---------------------------------------------------------------- accounts, tokens, codes

    public Account accountByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    public Account byEmail(String email) {
        if (email == null) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (a.email != null && a.email.equalsIgnoreCase(email.trim())) {
                return a;
            }
        }
        return null;
    }

    public Account byPhone(String phone) {
        if (phone == null) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (phone.trim().equals(a.phone)) {
                return a;
            }
        }
        return null;
    }

    Account newAccount() {
        Account a = new Account();
        a.authorId = nextAuthorId++;
        a.penName = "作者" + a.authorId;
        a.createTime = System.currentTimeMillis();
        accounts.put(a.authorId, a);
        return a;
    }

    /** A fresh token for every login; earlier tokens of the account stay valid until logout. */
    String login(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a.authorId);
        return token;
    }

    void logout(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    /** Sends a new 4-digit code (printed on stdout) to an email, phone or reader id. */
    String sendCode(String target, String channel) {
        Code c = new Code();
        c.code = String.format("%04d", random.nextInt(10000));
        c.sentAt = System.currentTimeMillis();
        codes.put(norm(target), c);
        System.out.println("[" + channel + " " + target + "] code " + c.code);
        return c.code;
    }

    /** Uses up the code sent to target, or fails with 400. */
    void useCode(String target, String code) {
        Code c = target == null ? null : codes.get(norm(target));
        if (c == null || c.used || code == null || !c.code.equals(code.trim())) {
            throw new ApiError(400, "验证码错误");
        }
        if (System.currentTimeMillis() - c.sentAt > CODE_LIFETIME_MS) {
            throw new ApiError(400, "验证码已过期");
        }
        c.used = true;
    }

    String lastCode(String target) {
        Code c = target == null ? null : codes.get(norm(target));
        return c == null ? null : c.code;
    }

    private static String norm(String target) {
        return target.trim().toLowerCase();
    }

    /** The plain text of a password the app sent encrypted, or a 400 error. */
    String password(String cipherText) {
        if (cipherText == null) {
            throw new ApiError(400, "密码不能为空");
        }
        try {
            return StubServer.decrypt(cipherText, key);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "密码格式错误");
        }
    }

    // ---------------------------------------------------------------- books, volumes, drafts, chapters

    Book newBook(Account owner) {
        Book b = new Book();
        b.bookId = nextBookId++;
        b.authorId = owner.authorId;
        b.createTime = b.updateTime = System.currentTimeMillis();
        books.put(b.bookId, b);
        return b;
    }

    Volume newVolume(int bookId, String title, String notes) {
        Volume v = new Volume();
        v.volumeId = nextVolumeId++;
        v.bookId = bookId;
        v.title = title;
        v.notes = notes;
        v.sortNum = volumesOf(bookId).stream().mapToInt(x -> x.sortNum + 1).max().orElse(0);
        v.createTime = System.currentTimeMillis();
        volumes.put(v.volumeId, v);
        return v;
    }

    Draft newDraft(int bookId) {
        Draft d = new Draft();
        d.draftId = nextDraftId++;
        d.bookId = bookId;
        d.createTime = d.updateTime = System.currentTimeMillis();
        drafts.put(d.draftId, d);
        return d;
    }

    public List<Book> booksOf(int authorId) {
        return books.values().stream().filter(b -> b.authorId == authorId).collect(Collectors.toList());
    }

    /** Volumes of a book in sortNum order. */
    public List<Volume> volumesOf(int bookId) {
        return volumes.values().stream().filter(v -> v.bookId == bookId)
                .sorted(Comparator.comparingInt(v -> v.sortNum)).collect(Collectors.toList());
    }

    /** Published chapters of a book in reading order. */
    public List<Chapter> chaptersOf(int bookId) {
        return chapters.values().stream().filter(c -> c.bookId == bookId)
                .sorted(Comparator.comparingInt(c -> c.sortNum)).collect(Collectors.toList());
    }

    public List<Draft> draftsOf(int bookId) {
        return drafts.values().stream().filter(d -> d.bookId == bookId).collect(Collectors.toList());
    }

    Book ownBook(Account me, int bookId) {
        Book b = books.get(bookId);
        if (b == null || b.authorId != me.authorId) {
            throw new ApiError(400, "作品不存在");
        }
        return b;
    }

    Volume ownVolume(Account me, int volumeId) {
        Volume v = volumes.get(volumeId);
        if (v == null) {
            throw new ApiError(400, "分卷不存在");
        }
        ownBook(me, v.bookId);
        return v;
    }

    Draft ownDraft(Account me, int draftId) {
        Draft d = drafts.get(draftId);
        if (d == null) {
            throw new ApiError(400, "草稿不存在");
        }
        ownBook(me, d.bookId);
        return d;
    }

    Chapter ownChapter(Account me, int chapterId) {
        Chapter c = chapters.get(chapterId);
        if (c == null) {
            throw new ApiError(400, "章节不存在");
        }
        ownBook(me, c.bookId);
        return c;
    }

    /** Turns a draft into a published chapter at the given time. */
    Chapter publish(Draft d, long when) {
        Chapter c = new Chapter();
        c.chapterId = nextChapterId++;
        c.bookId = d.bookId;
        c.volumeId = d.volumeId;
        c.sortNum = chaptersOf(d.bookId).stream().mapToInt(x -> x.sortNum + 1).max().orElse(1);
        c.chapterName = d.chapterName;
        c.content = d.content;
        c.sourceType = d.sourceType;
        c.imgList = d.imgList;
        c.wordList = d.wordList;
        c.createTime = c.updateTime = when;
        chapters.put(c.chapterId, c);
        drafts.remove(d.draftId);
        Book b = books.get(d.bookId);
        if (b != null) {
            b.updateTime = when;
        }
        return c;
    }

    /** Timed drafts whose time has come become chapters (checked before every call). */
    void publishDueDrafts() {
        long now = System.currentTimeMillis();
        for (Draft d : new ArrayList<>(drafts.values())) {
            if ("2".equals(d.publishType) && d.scheduleAt <= now) {
                publish(d, d.scheduleAt);
            }
        }
    }

    // ---------------------------------------------------------------- text helpers

    /** Content as plain text: decrypted when it is a cipher text, else as stored. */
    String plain(String content) {
        if (content == null) {
            return "";
        }
        try {
            return StubServer.decrypt(content, key);
        } catch (IllegalArgumentException e) {
            return content;
        }
    }

    /** Content for the app, which always decrypts it: as stored when already a cipher text, else encrypted. */
    String cipherOut(String content) {
        if (content == null) {
            return null;
        }
        try {
            StubServer.decrypt(content, key);
            return content;
        } catch (IllegalArgumentException e) {
            return StubServer.encrypt(content, key);
        }
    }

    String encrypt(String plain) {
        return plain == null || plain.isEmpty() ? plain : StubServer.encrypt(plain, key);
    }

    int words(String content) {
        return countWords(plain(content));
    }

    /** The app's counting rule: each CJK character or full-width mark is one, each run of ASCII letters, digits and marks is one. */
    static int countWords(String s) {
        int count = 0;
        boolean inRun = false;
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            boolean cjk = (ch >= '\u4e00' && ch <= '\u9fa5') || (ch >= '\u3001' && ch <= '\u3011')
                    || (ch >= '\uff01' && ch <= '\uff5e') || "\u2018\u2019\u201c\u201d\u2026\u00b7\u00d7\u2014\uffe5".indexOf(ch) >= 0;
            boolean ascii = ch > ' ' && ch < 127;
            if (cjk) {
                count++;
            }
            if (ascii && !inRun) {
                count++;
            }
            inRun = ascii;
        }
        return count;
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(ms);
    }

    static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(ms);
    }

    static String month(long ms) {
        return new SimpleDateFormat("yyyy-MM").format(ms);
    }

    /** Parses "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd" or epoch milliseconds; -1 if none fits. */
    static long parseTime(String s) {
        if (s == null || s.trim().isEmpty()) {
            return -1;
        }
        String t = s.trim();
        if (t.matches("\\d{10,}")) {
            return Long.parseLong(t);
        }
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat fmt = new SimpleDateFormat(f);
                fmt.setLenient(false);
                return fmt.parse(t).getTime();
            } catch (ParseException ignored) {
                // try the next format
            }
        }
        return -1;
    }

    // ---------------------------------------------------------------- JSON helpers

    /** A JSON object from key/value pairs; values go through Gson. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : StubServer.GSON.toJsonTree(v));
        }
        return o;
    }

    /** One page of rows in the app's ListResult shape. Pages start at 1. */
    static JsonObject page(List<? extends JsonElement> all, int pageNo, int pageSize) {
        int page = Math.max(pageNo, 1);
        int size = pageSize > 0 ? pageSize : 20;
        int from = Math.min((page - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        JsonArray list = new JsonArray();
        all.subList(from, to).forEach(list::add);
        return obj("list", list, "isEmpty", list.size() == 0 ? 1 : 0, "pos", from, "pageSize", size,
                "total", all.size(), "totalCount", all.size(), "hasMore", to < all.size(),
                "tPage", (all.size() + size - 1) / size, "nPage", page);
    }

    JsonArray seedArray(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    JsonObject seedObject(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }
}
