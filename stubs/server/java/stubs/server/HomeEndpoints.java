// Stand-in for the app's HTTP server (not the maker's code): the count/* statistics and income endpoints of the app's HomeApi and NovelApi.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.ToIntFunction;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

/**
 * Statistics of the author's books, computed from the published chapters and the seed rows:
 * seed "chapterStats" row n%size gives the reader numbers of the book's chapter n; seed "rewards"
 * rows (daysAgo before today) are the gifts each book received; seed "income" holds the rates.
 * Chapter numbers count in the month the chapter was published, gifts in the month they were given.
 */
final class HomeEndpoints {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private final Store store;

    HomeEndpoints(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("GET", "count/follow", true, this::follow);
        s.route("GET", "count/subscribe", true, c -> Store.obj("subscribe", chapterTable(c, "subCount", this::subItem)));
        s.route("GET", "count/member", true, c -> Store.obj("member", chapterTable(c, "memberAmount", this::memberItem)));
        s.route("GET", "count/yearVip", true, c -> Store.obj("yearVip", chapterTable(c, "yearVipAmount", this::yearItem)));
        s.route("GET", "count/update", true, c -> Store.obj("update", update(book(c), month(c.need("month", "请选择月份")))));
        s.route("GET", "count/reward", true, this::reward);
        s.route("GET", "count/complex", true, this::complex);
        s.route("GET", "count/income", true, this::coins);
        s.route("GET", "count/settle", true, c -> Store.obj("settle", settle(c.me, month(c.need("month", "请选择月份")))));
        s.route("GET", "count/detail", true, this::incomeDetail);
    }

    private Store.Book book(Call c) {
        return store.ownBook(c.me, c.id("bookId"));
    }

    private JsonObject stats(int chapterIndex) {
        JsonArray rows = store.seedArray("chapterStats");
        return rows.size() == 0 ? new JsonObject() : rows.get(chapterIndex % rows.size()).getAsJsonObject();
    }

    private JsonObject rates() {
        return store.seedObject("income");
    }

    private int price(Store.Chapter ch) {
        return (int) Math.round(store.words(ch.content) / 1000.0 * Store.d(rates(), "pricePerThousandWords"));
    }

    // ---------------------------------------------------------------- per-chapter tables

    /** ListResult<ReadItem> of the book's chapters in reading order. */
    private Object follow(Call c) {
        Store.Book b = book(c);
        List<JsonObject> rows = new ArrayList<>();
        List<Store.Chapter> chapters = store.chaptersOf(b.bookId);
        for (int n = 0; n < chapters.size(); n++) {
            Store.Chapter ch = chapters.get(n);
            JsonObject st = stats(n);
            rows.add(Store.obj("bookId", b.bookId, "bookName", b.bookName, "chapterId", ch.chapterId, "chapterName", ch.chapterName,
                    "pv", Store.i(st, "pv"), "uv", Store.i(st, "uv"), "totalReadTime", Store.i(st, "totalReadTime")));
        }
        return Store.page(rows, c.num("pageNo", 1), c.num("pageSize", 20));
    }

    private interface Row {
        JsonObject make(Store.Book b, Store.Chapter ch, JsonObject stats);
    }

    /** {avg, max, total, yesterday, pageInfo} over the book's chapters; the totals sum the given stats field. */
    private JsonObject chapterTable(Call c, String field, Row row) {
        Store.Book b = book(c);
        List<Store.Chapter> chapters = store.chaptersOf(b.bookId);
        List<JsonObject> rows = new ArrayList<>();
        int total = 0;
        int max = 0;
        int yesterday = 0;
        String yesterdayDay = Store.day(System.currentTimeMillis() - DAY);
        for (int n = 0; n < chapters.size(); n++) {
            JsonObject st = stats(n);
            int v = Store.i(st, field);
            total += v;
            max = Math.max(max, v);
            if (Store.day(chapters.get(n).createTime).equals(yesterdayDay)) {
                yesterday += v;
            }
            rows.add(row.make(b, chapters.get(n), st));
        }
        return Store.obj("total", total, "max", max, "avg", chapters.isEmpty() ? 0 : total / chapters.size(),
                "yesterday", yesterday, "pageInfo", Store.page(rows, c.num("pageNo", 1), c.num("pageSize", 20)));
    }

    private JsonObject subItem(Store.Book b, Store.Chapter ch, JsonObject st) {
        Store.Volume v = store.volumes.get(ch.volumeId);
        int price = price(ch);
        return Store.obj("id", ch.chapterId, "bookId", b.bookId, "chapterId", ch.chapterId, "chapterName", ch.chapterName,
                "createTime", Store.time(ch.createTime), "wordCount", store.words(ch.content), "price", price,
                "subCount", Store.i(st, "subCount"), "sortNum", ch.sortNum, "volumeId", ch.volumeId,
                "volumeSortNum", v == null ? 0 : v.sortNum, "title", v == null ? null : v.title,
                "isFee", price > 0 ? "1" : "0", "isShield", ch.isShield, "isDelete", "0");
    }

    private JsonObject memberItem(Store.Book b, Store.Chapter ch, JsonObject st) {
        return Store.obj("bookId", b.bookId, "bookName", b.bookName, "chapterId", ch.chapterId, "chapterName", ch.chapterName,
                "pubTime", Store.time(ch.createTime), "sortNum", ch.sortNum,
                "memberAmount", Store.i(st, "memberAmount"), "memberCount", Store.i(st, "memberCount"));
    }

    private JsonObject yearItem(Store.Book b, Store.Chapter ch, JsonObject st) {
        return Store.obj("countId", ch.chapterId, "bookId", b.bookId, "bookName", b.bookName, "chapterId", ch.chapterId,
                "chapterName", ch.chapterName, "pubTime", Store.time(ch.createTime), "sortNum", ch.sortNum,
                "yearVipAmount", Store.i(st, "yearVipAmount"), "yearVipCount", Store.i(st, "yearVipCount"));
    }

    // ---------------------------------------------------------------- updates

    /**
     * CountUpdate of one month: one row per day from the book's creation (or the month start) to
     * today (or the month end); a day counts as effective with seed income.effectiveWords words.
     */
    private JsonObject update(Store.Book b, long[] month) {
        long now = System.currentTimeMillis();
        long from = Math.max(month[0], startOfDay(b.createTime));
        long to = Math.min(month[1], startOfDay(now) + DAY);
        int effectiveWords = Store.i(rates(), "effectiveWords");
        JsonArray days = new JsonArray();
        int chapterCount = 0;
        int wordCount = 0;
        int effect = 0;
        for (long day = from; day < to; day = nextDay(day)) {
            long end = nextDay(day);
            int count = 0;
            int words = 0;
            for (Store.Chapter ch : store.chaptersOf(b.bookId)) {
                if (ch.createTime >= day && ch.createTime < end) {
                    count++;
                    words += store.words(ch.content);
                }
            }
            chapterCount += count;
            wordCount += words;
            effect += words >= effectiveWords && words > 0 ? 1 : 0;
            days.add(Store.obj("bookId", b.bookId, "countDate", Store.day(day), "chapterCount", count,
                    "wordCount", words, "validWordCount", words));
        }
        return Store.obj("bookId", String.valueOf(b.bookId), "month", Store.month(month[0]), "chapterCount", chapterCount,
                "wordCount", wordCount, "effect", effect, "uneffect", days.size() - effect, "dayList", days);
    }

    // ---------------------------------------------------------------- gifts

    /** The gifts a book received between two instants, newest first. */
    private List<JsonObject> gifts(Store.Book b, long from, long to) {
        List<JsonObject> out = new ArrayList<>();
        long today = startOfDay(System.currentTimeMillis());
        for (JsonElement e : store.seedArray("rewards")) {
            JsonObject r = e.getAsJsonObject();
            long at = today - Store.i(r, "daysAgo") * DAY + parseClock(Store.s(r, "time"));
            if (at < from || at >= to) {
                continue;
            }
            JsonObject gift = gift(Store.s(r, "giftType"));
            int unit = Store.i(gift, "unitPrice");
            int count = Store.i(r, "giftCount");
            out.add(Store.obj("bookId", b.bookId, "nickName", Store.s(r, "nickName"), "giftType", Store.s(r, "giftType"),
                    "giftName", Store.s(gift, "giftName"), "giftCount", count, "unitPrice", unit, "totalPrice", unit * count,
                    "rewardTime", Store.time(at), "at", at));
        }
        out.sort((x, y) -> Long.compare(y.get("at").getAsLong(), x.get("at").getAsLong()));
        return out;
    }

    private JsonObject gift(String giftType) {
        for (JsonElement e : store.seedArray("gifts")) {
            if (String.valueOf(giftType).equals(Store.s(e.getAsJsonObject(), "giftType"))) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** CountReward totals: month tickets (1), recommendation tickets (2) and blades (3) counted, tips (4) in coins. */
    private static JsonObject giftTotals(Store.Book b, List<JsonObject> gifts) {
        ToIntFunction<String> count = t -> gifts.stream().filter(g -> t.equals(g.get("giftType").getAsString()))
                .mapToInt(g -> g.get("giftCount").getAsInt()).sum();
        int tips = gifts.stream().filter(g -> "4".equals(g.get("giftType").getAsString()))
                .mapToInt(g -> g.get("totalPrice").getAsInt()).sum();
        return Store.obj("bookId", b.bookId, "totalMonth", count.applyAsInt("1"), "totalDay", count.applyAsInt("2"),
                "totalBlade", count.applyAsInt("3"), "totalReward", tips);
    }

    /** RewardResult{gift: totals of the date range plus one page filtered by giftType}. */
    private Object reward(Call c) {
        Store.Book b = book(c);
        long from = Store.parseTime(c.need("startDate", "请选择开始日期"));
        long to = Store.parseTime(c.need("endDate", "请选择结束日期"));
        if (from < 0 || to < 0) {
            throw new ApiError(400, "日期格式错误");
        }
        List<JsonObject> all = gifts(b, from, startOfDay(to) + DAY);
        String type = c.str("giftType");
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject g : all) {
            if (type == null || type.isEmpty() || type.equals(g.get("giftType").getAsString())) {
                JsonObject row = g.deepCopy();
                row.remove("at");
                shown.add(row);
            }
        }
        JsonObject out = giftTotals(b, all);
        out.add("pageInfo", Store.page(shown, c.num("pageNo", 1), c.num("pageSize", 20)));
        return Store.obj("gift", out);
    }

    /** CountAll for the data tab: totals of all chapters, this month's gifts and updates. */
    private Object complex(Call c) {
        Store.Book b = book(c);
        long[] month = month(Store.month(System.currentTimeMillis()));
        JsonObject sub = chapterTable(c, "subCount", this::subItem);
        JsonObject member = chapterTable(c, "memberAmount", this::memberItem);
        JsonObject year = chapterTable(c, "yearVipAmount", this::yearItem);
        for (JsonObject o : new JsonObject[]{sub, member, year}) {
            o.remove("pageInfo");
        }
        return Store.obj("sub", sub, "member", member, "yearVip", year,
                "reward", giftTotals(b, gifts(b, month[0], month[1])), "update", update(b, month));
    }

    // ---------------------------------------------------------------- income

    /** BookCoin of one book in one month (coins). */
    private JsonObject coin(Store.Book b, long[] month) {
        JsonObject r = rates();
        int subscribe = 0;
        int member = 0;
        int yearVip = 0;
        List<Store.Chapter> chapters = store.chaptersOf(b.bookId);
        for (int n = 0; n < chapters.size(); n++) {
            Store.Chapter ch = chapters.get(n);
            if (ch.createTime >= month[0] && ch.createTime < month[1]) {
                JsonObject st = stats(n);
                subscribe += Store.i(st, "subCount") * price(ch);
                member += Store.i(st, "memberCount") * Store.i(r, "memberCoin");
                yearVip += Store.i(st, "yearVipCount") * Store.i(r, "yearVipCoin");
            }
        }
        int reward = 0;
        int blade = 0;
        for (JsonObject g : gifts(b, month[0], month[1])) {
            String t = g.get("giftType").getAsString();
            reward += "4".equals(t) ? g.get("totalPrice").getAsInt() : 0;
            blade += "3".equals(t) ? g.get("totalPrice").getAsInt() : 0;
        }
        return Store.obj("bookId", b.bookId, "bookName", b.bookName, "subscribe", subscribe, "member", member,
                "yearVip", yearVip, "reward", reward, "blade", blade, "total", subscribe + member + yearVip + reward + blade);
    }

    /** CoinResult{bookList}: coins of each of the author's books in the month. */
    private Object coins(Call c) {
        long[] month = month(c.need("month", "请选择月份"));
        JsonArray list = new JsonArray();
        store.booksOf(c.me.authorId).forEach(b -> list.add(coin(b, month)));
        return Store.obj("bookList", list);
    }

    /** NovelIncome (yuan) of one book in one month. */
    private JsonObject novelIncome(Store.Book b, long[] month) {
        JsonObject coin = coin(b, month);
        double rate = Store.d(rates(), "yuanPerCoin");
        double subscribe = coin.get("subscribe").getAsInt() * rate;
        double gift = (coin.get("reward").getAsInt() + coin.get("blade").getAsInt()) * rate;
        double member = (coin.get("member").getAsInt() + coin.get("yearVip").getAsInt()) * rate;
        return Store.obj("bookId", b.bookId, "bookName", b.bookName, "subscribe", yuan(subscribe), "gift", yuan(gift),
                "member", yuan(member), "base", yuan(0), "full", yuan(0), "buyout", yuan(0), "other", yuan(0),
                "total", yuan(subscribe + gift + member));
    }

    /**
     * Income of a month: the books' income plus what the month before carried over (counted from
     * the account's first month). Amounts under seed income.minPayout carry over to the next
     * month; tax is taxRate over taxFree. Past months are settled ("4") or carried ("7"); the
     * current month is still to be submitted ("1").
     */
    private JsonObject settle(Store.Account a, long[] month) {
        double carryLast = 0;
        for (long[] m = month(Store.month(a.createTime)); m[1] <= month[0]; m = month(Store.month(m[1]))) {
            carryLast = settleOne(a, m, carryLast).get("carryMonthNext").getAsDouble();
        }
        return settleOne(a, month, carryLast);
    }

    private JsonObject settleOne(Store.Account a, long[] month, double carryLast) {
        JsonObject r = rates();
        JsonArray detail = new JsonArray();
        double preTax = 0;
        for (Store.Book b : store.booksOf(a.authorId)) {
            JsonObject n = novelIncome(b, month);
            preTax += n.get("total").getAsDouble();
            detail.add(n);
        }
        double total = preTax + carryLast;
        boolean current = month[1] > System.currentTimeMillis();
        boolean carry = total < Store.d(r, "minPayout");
        double tax = carry ? 0 : Math.max(0, total - Store.d(r, "taxFree")) * Store.d(r, "taxRate");
        String status = current ? "1" : carry ? "7" : "4";
        return Store.obj("preTaxIncome", yuan(preTax), "carryMonthLast", yuan(carryLast), "totalCount", yuan(total),
                "tax", yuan(tax), "actualIncome", yuan(carry ? 0 : total - tax), "carryMonthNext", yuan(carry ? total : 0),
                "settleStatus", status, "settleTime", current ? "" : Store.day(month[1] + 14 * DAY), "detail", detail);
    }

    /** IncomeResult{incomeItemVoList}: one book's income items of a month, with the "合计" row last. */
    private Object incomeDetail(Call c) {
        Store.Book b = book(c);
        JsonObject n = novelIncome(b, month(c.need("month", "请选择月份")));
        JsonArray items = new JsonArray();
        String[][] names = {{"subscribe", "订阅收入"}, {"gift", "打赏收入"}, {"member", "会员收入"}, {"base", "保底收入"},
                {"full", "全勤奖"}, {"buyout", "买断收入"}, {"other", "其他"}, {"total", "合计"}};
        for (String[] item : names) {
            items.add(Store.obj("code", item[0], "isAuto", "1", "itemName", item[1], "itemPrice", n.get(item[0]).getAsString()));
        }
        return Store.obj("incomeItemVoList", items);
    }

    // ---------------------------------------------------------------- dates

    /** [start, end) of a "yyyy-MM" month. */
    static long[] month(String text) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM", Locale.ROOT);
            f.setLenient(false);
            Calendar cal = Calendar.getInstance();
            cal.setTime(f.parse(text.trim()));
            long start = cal.getTimeInMillis();
            cal.add(Calendar.MONTH, 1);
            return new long[]{start, cal.getTimeInMillis()};
        } catch (ParseException e) {
            throw new ApiError(400, "月份格式错误");
        }
    }

    private static long startOfDay(long ms) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(ms);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    private static long nextDay(long dayStart) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dayStart);
        cal.add(Calendar.DAY_OF_MONTH, 1);
        return cal.getTimeInMillis();
    }

    /** "HH:mm:ss" as milliseconds after midnight (0 when absent). */
    private static long parseClock(String s) {
        if (s == null || !s.matches("\\d{1,2}:\\d{2}(:\\d{2})?")) {
            return 0;
        }
        String[] p = s.split(":");
        return ((Integer.parseInt(p[0]) * 60L + Integer.parseInt(p[1])) * 60L + (p.length > 2 ? Integer.parseInt(p[2]) : 0)) * 1000L;
    }

    private static String yuan(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }
}
