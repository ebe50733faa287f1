// Stand-in for the app's HTTP server (not the maker's code): the app's NovelApi (books, volumes, drafts, chapters, contests; count/* is in HomeEndpoints).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

/**
 * Books of the logged-in author with their volumes, drafts and chapters. Review is instant: a new
 * book is published ("3") and approved, a new chapter approved ("2"). Chapter content is kept as
 * sent and always answered encrypted (the app decrypts whatever it reads).
 */
final class NovelEndpoints {
    static final int MIN_WORDS = 20;
    static final int MAX_WORDS = 20000;

    private final Store store;

    NovelEndpoints(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("GET", "classify/getBookClassifyListByParams", true, this::classifyList);
        s.route("GET", "tag/getBookTagListByParams", true, this::tags);
        s.route("GET", "book/getAuthorBookList", true, this::myBooks);
        s.route("GET", "book/getUpdateBookDetail", true, c -> Store.obj("appBook", frame(store.ownBook(c.me, c.id("bookId")))));
        s.route("POST", "book/addOrUpdateAuthorBook", true, this::saveBook);
        s.route("POST", "book/applyShelfOrSign", true, this::applySign);
        s.route("POST", "apply/recom/applyRecom", true, this::applyRecommend);
        s.route("GET", "book/getBookListByBookName", true, this::searchBooks);
        s.route("GET", "user/getUserListByNickName", true, this::searchUsers);
        s.route("GET", "author/getEditorByAuthor", true, c -> Store.obj("editor", store.seedObject("editor")));
        s.route("GET", "contest/getAllContestList", true, c -> contests(null));
        s.route("GET", "contest/getContestList", true, c -> contests(c.str("publishPlatform") == null ? "1" : c.str("publishPlatform")));
        s.route("GET", "volume/getAppVolumeListByBookId", true, this::volumeList);
        s.route("POST", "volume/addOrUpdateAppVolume", true, this::saveVolume);
        s.route("POST", "volume/deleteAppVolume", true, this::deleteVolume);
        s.route("GET", "chapter/getChapterDraftListByBookId", true, this::draftList);
        s.route("GET", "chapter/getChapterDraftById", true, c -> Store.obj("chapterDraft", draft(store.ownDraft(c.me, c.id("draftId")))));
        s.route("POST", "chapter/saveOrPublishChapter", true, this::saveOrPublish);
        s.route("POST", "chapter/deleteChapterDraft", true, this::deleteDraft);
        s.route("GET", "chapter/listVolumesChapters", true, this::chapterList);
        s.route("GET", "chapter/getAuthorChapterContentById", true, c -> Store.obj("chapter", chapterDetail(store.ownChapter(c.me, c.id("chapterId")))));
        s.route("POST", "chapter/updateAuthorChapter", true, this::updateChapter);
    }

    // ---------------------------------------------------------------- categories, tags, contests

    /** ClassifyResult{classifyList}: first-level categories of the book type with their children. */
    private Object classifyList(Call c) {
        String bookType = c.str("bookType");
        JsonArray list = new JsonArray();
        for (JsonElement e : store.seedArray("classify")) {
            JsonObject parent = e.getAsJsonObject();
            if (bookType != null && !bookType.isEmpty() && !bookType.equals(Store.s(parent, "bookType"))) {
                continue;
            }
            JsonArray children = new JsonArray();
            for (JsonElement ce : childrenOf(parent)) {
                JsonObject child = ce.getAsJsonObject().deepCopy();
                child.addProperty("parentId", Store.i(parent, "classifyId"));
                child.addProperty("bookType", Store.s(parent, "bookType"));
                children.add(child);
            }
            JsonObject out = parent.deepCopy();
            out.addProperty("parentId", 0);
            out.add("childList", children);
            list.add(out);
        }
        return Store.obj("classifyList", list);
    }

    /** TagResult{bookTagList}: one page of tags, bookNum counted from the books. */
    private Object tags(Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.seedArray("tags")) {
            all.add(tag(Store.i(e.getAsJsonObject(), "tagId")));
        }
        return Store.obj("bookTagList", Store.page(all, c.num("pageNo", 1), c.num("pageSize", 20)).get("list"));
    }

    private JsonObject tag(int tagId) {
        for (JsonElement e : store.seedArray("tags")) {
            JsonObject t = e.getAsJsonObject();
            if (Store.i(t, "tagId") == tagId) {
                JsonObject out = t.deepCopy();
                out.addProperty("bookNum", store.books.values().stream().filter(b -> b.tagIds.contains(tagId)).count());
                out.addProperty("isShow", "1");
                out.addProperty("isAppShow", "1");
                out.addProperty("enableState", "1");
                out.addProperty("isDelete", "0");
                return out;
            }
        }
        return null;
    }

    /** ListResult<Essay>: all contests, or those open for entries ("1") on one platform. */
    private Object contests(String platform) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.seedArray("contests")) {
            JsonObject contest = e.getAsJsonObject();
            if (platform != null && (!platform.equals(Store.s(contest, "publishPlatform")) || !"1".equals(Store.s(contest, "contestStatus")))) {
                continue;
            }
            JsonObject out = contest.deepCopy();
            JsonArray tracks = new JsonArray();
            for (JsonElement te : contest.getAsJsonArray("list")) {
                JsonObject track = te.getAsJsonObject().deepCopy();
                int trackId = Store.i(track, "trackId");
                // The contest's name stays on the contest: the app puts it on the first track itself.
                for (String k : new String[]{"contestStatus", "beginTime", "endTime"}) {
                    track.addProperty(k, Store.s(contest, k));
                }
                track.addProperty("bookNum", store.books.values().stream().filter(b -> b.trackId == trackId).count());
                tracks.add(track);
            }
            out.add("list", tracks);
            all.add(out);
        }
        return Store.page(all, 1, Math.max(all.size(), 1));
    }

    /** The seed contest and track of a track id, or null. */
    private JsonObject[] track(int trackId) {
        for (JsonElement e : store.seedArray("contests")) {
            for (JsonElement te : e.getAsJsonObject().getAsJsonArray("list")) {
                if (Store.i(te.getAsJsonObject(), "trackId") == trackId) {
                    return new JsonObject[]{e.getAsJsonObject(), te.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private static JsonArray childrenOf(JsonObject parent) {
        JsonElement ch = parent.get("childList");
        return ch != null && ch.isJsonArray() ? ch.getAsJsonArray() : new JsonArray();
    }

    /** [parent, child] for a category pair of a book type, or null. */
    private JsonObject[] classify(String bookType, int first, int second) {
        for (JsonElement e : store.seedArray("classify")) {
            JsonObject parent = e.getAsJsonObject();
            if (Store.i(parent, "classifyId") != first || !String.valueOf(bookType).equals(Store.s(parent, "bookType"))) {
                continue;
            }
            for (JsonElement ce : childrenOf(parent)) {
                if (Store.i(ce.getAsJsonObject(), "classifyId") == second) {
                    return new JsonObject[]{parent, ce.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- books

    /** NovelsResult{bookList}: the author's books, newest first. */
    private Object myBooks(Call c) {
        List<JsonObject> all = store.booksOf(c.me.authorId).stream()
                .sorted(Comparator.comparingLong((Store.Book b) -> b.createTime).thenComparingInt(b -> b.bookId).reversed())
                .map(this::novel).collect(Collectors.toList());
        return Store.obj("bookList", Store.page(all, c.num("pageNo", 1), c.num("pageSize", 20)).get("list"));
    }

    /** Creates a book (no bookId) or edits one (with bookId); answers CreateResult{bookId}. */
    private Object saveBook(Call c) {
        int bookId = c.num("bookId", 0);
        Store.Book old = bookId > 0 ? store.ownBook(c.me, bookId) : null;
        String name = c.need("bookName", "请输入作品名称").trim();
        String bookType = c.str("bookType");
        if (!"1".equals(bookType) && !"4".equals(bookType)) {
            throw new ApiError(400, "请选择作品类型");
        }
        int first = c.num("firstClassify", 0);
        int second = c.num("secondClassify", 0);
        if (classify(bookType, first, second) == null) {
            throw new ApiError(400, "请选择作品分类");
        }
        List<Integer> tagIds = new ArrayList<>();
        for (String t : (c.str("tagId") == null ? "" : c.str("tagId")).split(",")) {
            if (t.trim().isEmpty()) {
                continue;
            }
            if (!t.trim().matches("\\d+") || tag(Integer.parseInt(t.trim())) == null) {
                throw new ApiError(400, "标签不存在: " + t.trim());
            }
            if (!tagIds.contains(Integer.parseInt(t.trim()))) {
                tagIds.add(Integer.parseInt(t.trim()));
            }
        }
        if (tagIds.isEmpty()) {
            throw new ApiError(400, "请选择作品标签");
        }
        if (tagIds.size() > 5) {
            throw new ApiError(400, "最多添加5个标签");
        }
        String notes = c.need("notes", "请填写作品简介").trim();
        String imgUrl = c.need("imgUrl", "请上传作品封面");
        String station = c.str("startStation") == null ? "1" : c.str("startStation");
        if (!station.matches("[12]")) {
            throw new ApiError(400, "参数错误: startStation");
        }
        Store.Book b = old;
        if (b == null) {
            String platform = c.str("publishPlatform") == null ? "1" : c.str("publishPlatform");
            if (!platform.matches("[12]")) {
                throw new ApiError(400, "参数错误: publishPlatform");
            }
            int trackId = c.num("trackId", -1);
            if (trackId > 0) {
                JsonObject[] t = track(trackId);
                if (t == null || !"1".equals(Store.s(t[0], "contestStatus")) || !platform.equals(Store.s(t[0], "publishPlatform"))) {
                    throw new ApiError(400, "赛道不存在或已截止投稿");
                }
            }
            b = store.newBook(c.me);
            b.publishPlatform = platform;
            b.trackId = trackId > 0 ? trackId : -1;
            String volumeTitle = Store.s(store.seedObject("defaults"), "volumeTitle");
            store.newVolume(b.bookId, volumeTitle == null ? "正文卷" : volumeTitle, "");
        }
        b.bookName = name;
        b.bookType = bookType;
        b.firstClassify = first;
        b.secondClassify = second;
        b.tagIds = tagIds;
        b.notes = notes;
        b.imgUrl = imgUrl;
        b.startStation = station;
        b.updateTime = System.currentTimeMillis();
        return Store.obj("bookId", b.bookId);
    }

    /** bookState "4" asks to sign a published book ("3"), "7" to shelve a signed one ("6"). */
    private Object applySign(Call c) {
        Store.Book b = store.ownBook(c.me, c.id("bookId"));
        String state = c.need("bookState", "参数错误: bookState");
        if ("4".equals(state)) {
            if (!"3".equals(b.bookState)) {
                throw new ApiError(400, "当前状态不能申请签约");
            }
            b.bookToast = "签约申请已提交，请等待编辑审核";
        } else if ("7".equals(state)) {
            if (!"6".equals(b.bookState)) {
                throw new ApiError(400, "当前状态不能申请上架");
            }
            b.bookToast = "上架申请已提交，请等待编辑审核";
        } else {
            throw new ApiError(400, "参数错误: bookState");
        }
        b.bookState = state;
        return new JsonObject();
    }

    /** Recommendation needs a signed book ("6", "7" or "8") and no request under way. */
    private Object applyRecommend(Call c) {
        Store.Book b = store.ownBook(c.me, c.id("bookId"));
        if (!String.valueOf(b.bookState).matches("[678]")) {
            throw new ApiError(400, "作品签约后才能申请推荐");
        }
        if (String.valueOf(b.recomStatus).matches("[123]")) {
            throw new ApiError(400, "推荐申请正在处理中");
        }
        b.recomStatus = "1";
        b.recomToast = "推荐申请已提交，请等待编辑审核";
        return new JsonObject();
    }

    /** ListResult<Novel>: books of every author (and seed "books") whose name contains the keyword. */
    private Object searchBooks(Call c) {
        String key = c.str("bookName") == null ? "" : c.str("bookName").trim();
        List<JsonObject> all = new ArrayList<>();
        if (!key.isEmpty()) {
            for (Store.Book b : store.books.values()) {
                if (b.bookName != null && b.bookName.contains(key) && !"1".equals(b.isShield)) {
                    all.add(novel(b));
                }
            }
            for (JsonElement e : store.seedArray("books")) {
                if (String.valueOf(Store.s(e.getAsJsonObject(), "bookName")).contains(key)) {
                    all.add(e.getAsJsonObject());
                }
            }
        }
        return Store.page(all, c.num("pageNo", 1), c.num("pageSize", 20));
    }

    /** ListResult<AttachUser>: seed readers whose nickname contains the keyword. */
    private Object searchUsers(Call c) {
        String key = c.str("nickName") == null ? "" : c.str("nickName").trim();
        List<JsonObject> all = new ArrayList<>();
        if (!key.isEmpty()) {
            for (JsonElement e : store.seedArray("readers")) {
                JsonObject r = e.getAsJsonObject();
                if (String.valueOf(Store.s(r, "nickName")).contains(key)) {
                    all.add(Store.obj("cmUserId", Store.s(r, "oid"), "nickName", Store.s(r, "nickName"),
                            "notes", Store.s(r, "notes"), "imgUrl", Store.s(r, "imgUrl")));
                }
            }
        }
        return Store.page(all, c.num("pageNo", 1), c.num("pageSize", 20));
    }

    /** The app's Novel (book card). */
    JsonObject novel(Store.Book b) {
        List<Store.Chapter> chapters = store.chaptersOf(b.bookId);
        Store.Chapter last = chapters.isEmpty() ? null : chapters.get(chapters.size() - 1);
        Store.Account author = store.accounts.get(b.authorId);
        return Store.obj("bookId", b.bookId, "bookName", b.bookName, "imgUrl", b.imgUrl, "blurryImgUrl", b.imgUrl,
                "authorName", author == null ? null : author.penName, "bookState", b.bookState, "bookToast", b.bookToast,
                "recomStatus", b.recomStatus, "recomToast", b.recomToast, "refuseReason", b.refuseReason,
                "isShield", b.isShield, "endState", b.endState, "publishPlatform", b.publishPlatform,
                "collectNum", b.collectNum, "likeCount", 0,
                "wordCount", chapters.stream().mapToInt(ch -> store.words(ch.content)).sum(),
                "chapterId", last == null ? 0 : last.chapterId, "chapterName", last == null ? null : last.chapterName,
                "chapterSortNum", last == null ? null : String.valueOf(last.sortNum));
    }

    /** The app's NovelFrame (book details for editing). */
    private JsonObject frame(Store.Book b) {
        JsonObject[] cl = classify(b.bookType, b.firstClassify, b.secondClassify);
        JsonObject[] tr = b.trackId > 0 ? track(b.trackId) : null;
        JsonArray tags = new JsonArray();
        b.tagIds.stream().map(this::tag).filter(t -> t != null).forEach(tags::add);
        return Store.obj("bookId", b.bookId, "imgUrl", b.imgUrl, "bookType", b.bookType, "bookName", b.bookName,
                "publishPlatform", b.publishPlatform, "bookState", b.bookState,
                "firstClassify", b.firstClassify, "firstClassifyName", cl == null ? null : Store.s(cl[0], "classifyName"),
                "secondClassify", b.secondClassify, "secondClassifyName", cl == null ? null : Store.s(cl[1], "classifyName"),
                "tagList", tags, "notes", b.notes, "refuseReason", b.refuseReason, "reviewStatus", b.reviewStatus,
                "startStation", b.startStation, "trackId", b.trackId,
                "trackName", tr == null ? "不参加" : Store.s(tr[1], "trackName"));
    }

    // ---------------------------------------------------------------- volumes

    /** VolumeResult{appVolumeList}: latest volume first (the editor takes the first as the current one). */
    private Object volumeList(Call c) {
        Store.Book b = store.ownBook(c.me, c.id("bookId"));
        JsonArray list = new JsonArray();
        List<Store.Volume> vols = new ArrayList<>(store.volumesOf(b.bookId));
        Collections.reverse(vols);
        vols.forEach(v -> list.add(volume(v)));
        return Store.obj("appVolumeList", list);
    }

    /** Adds a volume (bookId, title, notes) or edits one (volumeId, title, notes). */
    private Object saveVolume(Call c) {
        String title = c.need("title", "卷名不能为空").trim();
        String notes = c.str("notes") == null ? "" : c.str("notes");
        int volumeId = c.num("volumeId", 0);
        if (volumeId > 0) {
            Store.Volume v = store.ownVolume(c.me, volumeId);
            if (v.sortNum == 0) {
                throw new ApiError(400, "默认分卷不能修改");
            }
            v.title = title;
            v.notes = notes;
        } else {
            store.newVolume(store.ownBook(c.me, c.id("bookId")).bookId, title, notes);
        }
        return new JsonObject();
    }

    private Object deleteVolume(Call c) {
        Store.Volume v = store.ownVolume(c.me, c.id("volumeId"));
        if (v.sortNum == 0) {
            throw new ApiError(400, "默认分卷不能删除");
        }
        if (store.chapters.values().stream().anyMatch(ch -> ch.volumeId == v.volumeId)) {
            throw new ApiError(400, "该分卷下有已发布章节，不能删除");
        }
        if (store.drafts.values().stream().anyMatch(d -> d.volumeId == v.volumeId)) {
            throw new ApiError(400, "该分卷下有草稿，不能删除");
        }
        store.volumes.remove(v.volumeId);
        return new JsonObject();
    }

    private JsonObject volume(Store.Volume v) {
        return Store.obj("volumeId", v.volumeId, "bookId", v.bookId, "title", v.title, "notes", v.notes,
                "sortNum", v.sortNum, "createTime", Store.time(v.createTime), "isDelete", "0",
                "chapterCount", store.chapters.values().stream().filter(ch -> ch.volumeId == v.volumeId).count());
    }

    // ---------------------------------------------------------------- drafts

    /** DraftListResult{draftListaft}: one page of the book's drafts, last edited first. */
    private Object draftList(Call c) {
        Store.Book b = store.ownBook(c.me, c.id("bookId"));
        List<JsonObject> all = store.draftsOf(b.bookId).stream()
                .sorted(Comparator.comparingLong((Store.Draft d) -> d.updateTime).thenComparingInt(d -> d.draftId).reversed())
                .map(this::draft).collect(Collectors.toList());
        return Store.obj("draftListaft", Store.page(all, c.num("pageNo", 1), c.num("pageSize", 20)).get("list"));
    }

    /**
     * One path for four actions: publishType "0" without draftId creates a draft, with draftId
     * saves it; "1" publishes now; "2" publishes at scheduleTime. Answers DraftResult{draftId, draft}.
     */
    private Object saveOrPublish(Call c) {
        String type = c.str("publishType") == null ? "0" : c.str("publishType");
        if (!type.matches("[012]")) {
            throw new ApiError(400, "参数错误: publishType");
        }
        Store.Book b = store.ownBook(c.me, c.id("bookId"));
        Store.Volume v = store.ownVolume(c.me, c.id("volumeId"));
        if (v.bookId != b.bookId) {
            throw new ApiError(400, "分卷不存在");
        }
        int draftId = c.num("draftId", 0);
        Store.Draft d = draftId > 0 ? store.ownDraft(c.me, draftId) : null;
        if (d != null && d.bookId != b.bookId) {
            throw new ApiError(400, "草稿不存在");
        }
        String name = c.str("chapterName") == null ? "" : c.str("chapterName").trim();
        String content = c.str("content") == null ? "" : c.str("content");
        long at = -1;
        if (!type.equals("0")) {
            if (name.isEmpty()) {
                throw new ApiError(400, "请输入章节名");
            }
            checkWords(content);
        }
        if (type.equals("2")) {
            at = Store.parseTime(c.str("scheduleTime"));
            if (at < 0) {
                throw new ApiError(400, "请选择定时发布时间");
            }
            if (at <= System.currentTimeMillis()) {
                throw new ApiError(400, "定时发布时间须晚于当前时间");
            }
        }
        JsonElement images = list(c.raw("imgList"), d == null ? new JsonArray() : d.imgList);
        JsonElement words = list(c.raw("wordList"), d == null ? new JsonArray() : d.wordList);
        checkAttachments(images, words);
        if (d == null) {
            d = store.newDraft(b.bookId);
        }
        d.volumeId = v.volumeId;
        d.chapterName = name;
        d.content = content;
        d.sourceType = c.str("sourceType");
        d.imgList = images;
        d.wordList = words;
        d.updateTime = System.currentTimeMillis();
        d.publishType = type.equals("2") ? "2" : "0";
        d.scheduleTime = type.equals("2") ? c.str("scheduleTime") : null;
        d.scheduleAt = at;
        if (type.equals("1")) {
            Store.Chapter ch = store.publish(d, System.currentTimeMillis());
            return Store.obj("draftId", d.draftId, "draft", chapterDetail(ch));
        }
        return Store.obj("draftId", d.draftId, "draft", draft(d));
    }

    private Object deleteDraft(Call c) {
        store.drafts.remove(store.ownDraft(c.me, c.id("draftId")).draftId);
        return new JsonObject();
    }

    /** The app's Draft for a draft; its title is the volume's (the release page shows it). */
    private JsonObject draft(Store.Draft d) {
        Store.Volume v = store.volumes.get(d.volumeId);
        Store.Book b = store.books.get(d.bookId);
        List<Store.Chapter> chapters = store.chaptersOf(d.bookId);
        Store.Chapter last = chapters.isEmpty() ? null : chapters.get(chapters.size() - 1);
        return Store.obj("draftId", d.draftId, "bookId", d.bookId, "bookName", b == null ? null : b.bookName,
                "authorId", b == null ? 0 : b.authorId, "chapterId", 0, "volumeId", d.volumeId,
                "volumeName", v == null ? null : v.title, "title", v == null ? null : v.title, "chapterName", d.chapterName, "content", store.cipherOut(d.content),
                "wordCount", store.words(d.content), "sourceType", d.sourceType, "publishType", d.publishType,
                "scheduleTime", d.scheduleTime, "imgList", d.imgList, "wordList", d.wordList, "isDelete", "0",
                "createTime", Store.time(d.createTime), "updateTime", Store.time(d.updateTime),
                "latestChapterId", last == null ? 0 : last.chapterId, "latestChapterName", last == null ? null : last.chapterName);
    }

    // ---------------------------------------------------------------- chapters

    /** ListResult<ChapterVolume>: the published chapters grouped by volume, in reading order. */
    private Object chapterList(Call c) {
        Store.Book b = store.ownBook(c.me, c.id("bookId"));
        List<JsonObject> all = new ArrayList<>();
        for (Store.Volume v : store.volumesOf(b.bookId)) {
            JsonArray list = new JsonArray();
            store.chaptersOf(b.bookId).stream().filter(ch -> ch.volumeId == v.volumeId).forEach(ch -> list.add(chapter(ch, v)));
            if (list.size() > 0) {
                all.add(Store.obj("volumeId", v.volumeId, "title", v.title, "sortNum", v.sortNum, "chapterCount", list.size(), "list", list));
            }
        }
        return Store.page(all, 1, Math.max(all.size(), 1));
    }

    private JsonObject chapter(Store.Chapter ch, Store.Volume v) {
        return Store.obj("chapterId", ch.chapterId, "chapterName", ch.chapterName, "createTime", Store.time(ch.createTime),
                "isShield", ch.isShield, "reviewState", ch.reviewState, "volumeId", ch.volumeId,
                "volumeName", v == null ? null : v.title, "wordCount", store.words(ch.content), "isVolume", false);
    }

    /** The app's Draft for a published chapter (chapterId set). */
    private JsonObject chapterDetail(Store.Chapter ch) {
        Store.Volume v = store.volumes.get(ch.volumeId);
        Store.Book b = store.books.get(ch.bookId);
        return Store.obj("chapterId", ch.chapterId, "draftId", 0, "bookId", ch.bookId, "bookName", b == null ? null : b.bookName,
                "authorId", b == null ? 0 : b.authorId, "volumeId", ch.volumeId, "volumeName", v == null ? null : v.title, "title", ch.chapterName,
                "chapterName", ch.chapterName, "content", store.cipherOut(ch.content), "wordCount", store.words(ch.content),
                "sortNum", ch.sortNum, "sourceType", ch.sourceType, "publishType", "1", "imgList", ch.imgList,
                "wordList", ch.wordList, "isDelete", "0", "createTime", Store.time(ch.createTime), "updateTime", Store.time(ch.updateTime));
    }

    private Object updateChapter(Call c) {
        Store.Chapter ch = store.ownChapter(c.me, c.id("chapterId"));
        String name = c.need("chapterName", "请输入章节名").trim();
        String content = c.str("content");
        if (content != null) {
            checkWords(content);
        }
        JsonElement images = list(c.raw("imgList"), ch.imgList);
        JsonElement words = list(c.raw("wordList"), ch.wordList);
        checkAttachments(images, words);
        ch.chapterName = name;
        ch.imgList = images;
        ch.wordList = words;
        if (content != null) {
            ch.content = content;
        }
        ch.updateTime = System.currentTimeMillis();
        return new JsonObject();
    }

    private void checkWords(String content) {
        int words = store.words(content);
        if (words < MIN_WORDS || words > MAX_WORDS) {
            throw new ApiError(400, "章节内容在20字~20000字之间");
        }
    }

    /**
     * Chapter attachments: at most 5 images, each with a URL; author's words mention at most 3
     * users (sendDoorType "1", a seed reader) and 3 books (sendDoorType "2", a known book).
     */
    private void checkAttachments(JsonElement images, JsonElement words) {
        if (images.getAsJsonArray().size() > 5) {
            throw new ApiError(400, "最多上传5张图片");
        }
        for (JsonElement e : images.getAsJsonArray()) {
            if (!e.isJsonObject() || Store.s(e.getAsJsonObject(), "imgUrl") == null || Store.s(e.getAsJsonObject(), "imgUrl").isEmpty()) {
                throw new ApiError(400, "图片地址不能为空");
            }
        }
        int users = 0;
        int books = 0;
        for (JsonElement e : words.getAsJsonArray()) {
            if (!e.isJsonObject()) {
                throw new ApiError(400, "参数错误: wordList");
            }
            String type = Store.s(e.getAsJsonObject(), "sendDoorType");
            String target = String.valueOf(Store.s(e.getAsJsonObject(), "targetId"));
            if ("1".equals(type)) {
                users++;
                boolean known = false;
                for (JsonElement r : store.seedArray("readers")) {
                    known |= target.equals(Store.s(r.getAsJsonObject(), "oid"));
                }
                if (!known) {
                    throw new ApiError(400, "用户不存在: " + target);
                }
            } else if ("2".equals(type)) {
                books++;
                boolean known = target.matches("\\d+") && store.books.containsKey(Integer.parseInt(target));
                for (JsonElement sb : store.seedArray("books")) {
                    known |= target.equals(Store.s(sb.getAsJsonObject(), "bookId"));
                }
                if (!known) {
                    throw new ApiError(400, "书籍不存在: " + target);
                }
            }
        }
        if (users > 3) {
            throw new ApiError(400, "最多@3名用户");
        }
        if (books > 3) {
            throw new ApiError(400, "最多关联3本书籍");
        }
    }

    /** A sent image or word list (a JSON array); the current one when absent. */
    private static JsonElement list(JsonElement sent, JsonElement current) {
        if (sent == null || sent.isJsonNull()) {
            return current;
        }
        if (!sent.isJsonArray()) {
            throw new ApiError(400, "参数错误: 附件列表");
        }
        return sent.deepCopy();
    }
}
