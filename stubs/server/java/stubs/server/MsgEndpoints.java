// Stand-in for the app's HTTP server (not the maker's code): endpoints of the app's MsgApi (message channels, messages, notices).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

/**
 * Channels, messages and notices come from seed ("channels", "messages", "notices"); what each
 * author has read is kept per account. Reading a page of a channel marks its messages read.
 */
final class MsgEndpoints {
    private final Store store;

    MsgEndpoints(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("GET", "noticeChannel/listAuthorChannel", true, this::channels);
        s.route("GET", "notice/listAuthorNotice", true, this::channelMessages);
        s.route("GET", "notice/getAuthorNoticeMsgList", true, this::allMessages);
        s.route("GET", "notice/countPCUnreadNoticeMsg", true, this::unread);
        s.route("GET", "notice/getNoticeList", true, c -> Store.page(notices(c.me, null, false), c.num("pageNo", 1), c.num("pageSize", 20)));
        s.route("GET", "notice/getPopList", true, c -> Store.page(notices(c.me, c.str("noticeType"), true), c.num("pageNo", 1), c.num("pageSize", 20)));
        s.route("GET", "notice/addNoticeRecord", true, this::noticeRead);
    }

    /** Seed messages of one channel (or all when channelId is null), newest first. */
    private List<JsonObject> messages(String channelId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.seedArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (channelId == null || channelId.equals(Store.s(m, "channelId"))) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparing((JsonObject m) -> Store.s(m, "createTime")).reversed());
        return list;
    }

    private static JsonObject item(JsonObject m) {
        return Store.obj("icon", Store.s(m, "icon"), "noticeName", Store.s(m, "noticeName"),
                "noticeContent", Store.s(m, "noticeContent"), "noticeType", Store.s(m, "noticeType"),
                "createTime", Store.s(m, "createTime"));
    }

    /** ListResult<MsgChannel> with each channel's unread count and latest message. */
    private Object channels(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.seedArray("channels")) {
            JsonObject ch = e.getAsJsonObject();
            List<JsonObject> msgs = messages(Store.s(ch, "channelId"));
            long unread = msgs.stream().filter(m -> !c.me.readMessages.contains(Store.s(m, "msgId"))).count();
            JsonObject latest = msgs.isEmpty() ? null : msgs.get(0);
            list.add(Store.obj("channelId", Store.i(ch, "channelId"), "channelName", Store.s(ch, "channelName"),
                    "icon", Store.s(ch, "icon"), "noticeType", Store.s(ch, "noticeType"), "remark", Store.s(ch, "remark"),
                    "latestMsgContent", latest == null ? null : Store.s(latest, "noticeContent"),
                    "latestMsgTime", latest == null ? null : Store.s(latest, "createTime"), "unreadNum", unread));
        }
        return Store.page(list, 1, Math.max(list.size(), 1));
    }

    /** ListResult<MsgItem>: one page of a channel, newest first; the page's messages become read. */
    private Object channelMessages(Call c) {
        String channelId = c.need("channelId", "参数错误: channelId");
        boolean known = false;
        for (JsonElement e : store.seedArray("channels")) {
            known |= channelId.equals(Store.s(e.getAsJsonObject(), "channelId"));
        }
        if (!known) {
            throw new ApiError(400, "消息频道不存在");
        }
        JsonObject page = Store.page(messages(channelId), c.num("pageNo", 1), c.num("pageSize", 20));
        JsonArray list = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("list")) {
            c.me.readMessages.add(Store.s(e.getAsJsonObject(), "msgId"));
            list.add(item(e.getAsJsonObject()));
        }
        page.add("list", list);
        return page;
    }

    /** ListResult<MsgItem> of every channel, newest first (nothing is marked read). */
    private Object allMessages(Call c) {
        List<JsonObject> items = new ArrayList<>();
        messages(null).forEach(m -> items.add(item(m)));
        return Store.page(items, c.num("pageNo", 1), c.num("pageSize", 20));
    }

    private Object unread(Call c) {
        long n = messages(null).stream().filter(m -> !c.me.readMessages.contains(Store.s(m, "msgId"))).count();
        return Store.obj("unreadNum", n);
    }

    /** Seed notices with the author's read flag; popOnly keeps unread pop-up notices (of one type when given). */
    private List<JsonObject> notices(Store.Account me, String type, boolean popOnly) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.seedArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            boolean read = me.readNotices.contains(Store.s(n, "noticeId"));
            if (popOnly && (read || !n.has("pop") || !n.get("pop").getAsBoolean()
                    || (type != null && !type.isEmpty() && !type.equals(Store.s(n, "noticeType"))))) {
                continue;
            }
            JsonObject out = n.deepCopy();
            out.remove("pop");
            out.addProperty("isRead", read ? "1" : "0");
            list.add(out);
        }
        list.sort(Comparator.comparing((JsonObject n) -> Store.s(n, "createTime")).reversed());
        return list;
    }

    /** Records that the author has seen the notices of a type (all notices when no type is sent). */
    private Object noticeRead(Call c) {
        String type = c.str("noticeType");
        for (JsonElement e : store.seedArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (type == null || type.isEmpty() || type.equals(Store.s(n, "noticeType"))) {
                c.me.readNotices.add(Store.s(n, "noticeId"));
            }
        }
        return new JsonObject();
    }
}
