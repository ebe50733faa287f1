package com.dalratix.appnovel.server;

import com.dalratix.appnovel.server.entity.AttachUser;
import com.dalratix.appnovel.server.entity.CountAll;
import com.dalratix.appnovel.server.entity.Essay;
import com.dalratix.appnovel.server.request.ApplyRequest;
import com.dalratix.appnovel.server.request.BookSignRequest;
import com.dalratix.appnovel.server.request.BookTypeRequest;
import com.dalratix.appnovel.server.request.CreateDraftRequest;
import com.dalratix.appnovel.server.request.CreateNovelRequest;
import com.dalratix.appnovel.server.request.CreateVolumeRequest;
import com.dalratix.appnovel.server.request.DraftRequest;
import com.dalratix.appnovel.server.request.EditVolumeRequest;
import com.dalratix.appnovel.server.request.PublishRequest;
import com.dalratix.appnovel.server.request.SearchBookRequest;
import com.dalratix.appnovel.server.request.SearchUserRequest;
import com.dalratix.appnovel.server.request.UpdateChapterRequest;
import com.dalratix.appnovel.server.request.UpdateDraftRequest;
import com.dalratix.appnovel.server.request.UpdateNovelRequest;
import com.dalratix.appnovel.server.request.VolumeRequest;
import com.dalratix.appnovel.server.result.ChapterResult;
import com.dalratix.appnovel.server.result.ChapterVolume;
import com.dalratix.appnovel.server.result.ClassifyResult;
import com.dalratix.appnovel.server.result.CoinResult;
import com.dalratix.appnovel.server.result.CreateResult;
import com.dalratix.appnovel.server.result.DraftDetail;
import com.dalratix.appnovel.server.result.DraftListResult;
import com.dalratix.appnovel.server.result.DraftResult;
import com.dalratix.appnovel.server.result.EditorResult;
import com.dalratix.appnovel.server.result.IncomeResult;
import com.dalratix.appnovel.server.result.MemberResult;
import com.dalratix.appnovel.server.result.NovelResult;
import com.dalratix.appnovel.server.result.NovelsResult;
import com.dalratix.appnovel.server.result.TagResult;
import com.dalratix.appnovel.server.result.VolumeResult;
import com.dalratix.libservice.server.entity.novel.Novel;
import com.dalratix.libservice.server.impl.ServerApi;
import com.dalratix.libservice.server.impl.bean.ListResult;
import com.dalratix.libservice.server.impl.bean.NullResult;
import com.dalratix.libservice.server.request.BookPageRequest;
import com.dalratix.libservice.server.request.BookRequest;
import com.dalratix.libservice.server.request.ChapterRequest;
import com.dalratix.libservice.server.request.MonthRequest;
import com.dalratix.libservice.server.request.PageRequest;

import io.reactivex.rxjava3.core.n;
import io.reactivex.rxjava3.functions.Function;

import org.json.JSONObject;

/**
 * Client for the novel-module endpoints. Each public call converts its request into a JSONObject
 * with a matching private adapter, applies formatParams(), invokes the mApi method of the same
 * name and finishes with applyScheduler().
 */
public final class NovelApiServer extends ServerApi<NovelApi> {
    /**
     * volatile is needed by the double-checked lock in get(). Without it, another thread could see
     * a non-null reference to an object whose constructor has not finished.
     */
    private volatile static NovelApiServer instance = null;

    /**
     * Creates the single instance lazily. Once it exists, calls skip the lock.
     */
    public static NovelApiServer get() {
        if (instance == null) {
            synchronized (NovelApiServer.class) {
                // Checked again under the lock because two threads can both pass the outer check.
                // Only the first one to enter constructs the instance.
                if (instance == null) {
                    instance = new NovelApiServer();
                }
            }
        }
        return instance;
    }

    @Override
    protected Class<NovelApi> createApi() {
        return NovelApi.class;
    }


    /**
     * The key strings are the field names sent to the server. Renaming a getter is harmless;
     * renaming a key changes the request. trackId is sent only here, never by
     * updateNovelAdapter().
     */
    private Function<CreateNovelRequest, JSONObject> addNovelAdapter() {
        return request -> {
            // A new object is built per request, so concurrent calls never share keys.
            JSONObject object = new JSONObject();
            // If a getter returns null, org.json drops the key instead of storing a JSON null. put
            // can throw the checked JSONException; the lambda may let it escape because RxJava's
            // Function.apply declares Throwable.
            object.put("imgUrl", request.getImgUrl());
            object.put("bookName", request.getBookName());
            object.put("firstClassify", request.getFirstClassify());
            object.put("startStation", request.getStartStation());
            object.put("tagId", request.getTagId());
            object.put("notes", request.getNotes());
            object.put("trackId", request.getTrackId());
            object.put("secondClassify", request.getSecondClassify());
            object.put("bookType", request.getBookType());
            return object;
        };
    }


    public n<CreateResult> addNovel(CreateNovelRequest request) {
        // Same sequence as every call in this class: adapter, then formatParams(), then the mApi
        // call, then applyScheduler().
        return n.w3(request)
                .M3(addNovelAdapter())
                .M3(formatParams())
                .n2(mApi::addNovel)
                .n0(applyScheduler());
    }

    /**
     * volumeId is not sent yet; the volume is tied to its book through bookId.
     */
    private Function<CreateVolumeRequest, JSONObject> addVolumeAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("bookId", request.getBookId());
            object.put("title", request.getTitle());
            object.put("notes", request.getNotes());
            return object;
        };
    }


    public n<NullResult> addVolume(CreateVolumeRequest request) {
        return n.w3(request)
                .M3(addVolumeAdapter())
                .M3(formatParams())
                .n2(mApi::addVolume)
                .n0(applyScheduler());
    }

    /**
     * Takes no input, but an empty JSONObject still goes through formatParams() like every other
     * call. essayList() builds the same empty body for a different endpoint.
     */
    public n<ListResult<Essay>> allEssayList() {
        return n.w3(new JSONObject())
                .M3(formatParams())
                .n2(mApi::allEssayList)
                .n0(applyScheduler());
    }

    /**
     * Sends the same two keys as applySignAdapter(); only the request type and the endpoint
     * differ.
     */
    private Function<ApplyRequest, JSONObject> applyAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("bookId", request.getBookId());
            object.put("bookState", request.getBookState());
            return object;
        };
    }

    public n<NullResult> apply(ApplyRequest request) {
        return n.w3(request)
                .M3(applyAdapter())
                .M3(formatParams())
                .n2(mApi::apply)
                .n0(applyScheduler());
    }

    /**
     * Sends bookId alone, like the count, chapter, volume, member and detail adapters.
     */
    private Function<BookRequest, JSONObject> applyRecAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("bookId", request.getBookId());
            return object;
        };
    }

    public n<NullResult> applyRec(BookRequest request) {
        return n.w3(request)
                .M3(applyRecAdapter())
                .M3(formatParams())
                .n2(mApi::applyRec)
                .n0(applyScheduler());
    }

    private Function<BookSignRequest, JSONObject> applySignAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("bookId", request.getBookId());
            object.put("bookState", request.getBookState());
            return object;
        };
    }

    public n<NullResult> applySign(BookSignRequest request) {
        return n.w3(request)
                .M3(applySignAdapter())
                .M3(formatParams())
                .n2(mApi::applySign)
                .n0(applyScheduler());
    }

    /**
     * chapterId is the only key, so the chapter is found without any bookId.
     */
    private Function<ChapterRequest, JSONObject> chapterDetailAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("chapterId", request.getChapterId());
            return object;
        };
    }


    public n<ChapterResult> chapterDetail(ChapterRequest request) {
        return n.w3(request)
                .M3(chapterDetailAdapter())
                .M3(formatParams())
                .n2(mApi::chapterDetail)
                .n0(applyScheduler());
    }

    /**
     * Sends only bookType; the classifications returned depend on it.
     */
    private Function<BookTypeRequest, JSONObject> classifyListAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("bookType", request.getBookType());
            return object;
        };
    }

    public n<ClassifyResult> classifyList(BookTypeRequest request) {
        return n.w3(request)
                .M3(classifyListAdapter())
                .M3(formatParams())
                .n2(mApi::classifyList)
                .n0(applyScheduler());
    }

    /**
     * month is forwarded in whatever form MonthRequest holds it, with no parsing or range check.
     * incomeDataAdapter() sends the same single key.
     */
    private Function<MonthRequest, JSONObject> coinDataAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("month", request.getMonth());
            return object;
        };
    }

    public n<CoinResult> coinData(MonthRequest request) {
        return n.w3(request)
                .M3(coinDataAdapter())
                .M3(formatParams())
                .n2(mApi::coinData)
                .n0(applyScheduler());
    }

    private Function<BookRequest, JSONObject> countAllAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("bookId", request.getBookId());
            return object;
        };
    }

    public n<CountAll> countAll(BookRequest request) {
        return n.w3(request)
                .M3(countAllAdapter())
                .M3(formatParams())
                .n2(mApi::countAll)
                .n0(applyScheduler());
    }

    /**
     * Carries no draftId. updateDraftAdapter() sends these fields plus draftId, and
     * publishAdapter() adds scheduleTime as well.
     */
    private Function<CreateDraftRequest, JSONObject> createDraftAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("volumeId", request.getVolumeId());
            object.put("chapterName", request.getChapterName());
            object.put("content", request.getContent());
            object.put("sourceType", request.getSourceType());
            object.put("bookId", request.getBookId());
            // imgList and wordList are passed through as the request holds them; the same pair
            // goes into the publish and both update adapters.
            object.put("imgList", request.getImgList());
            object.put("wordList", request.getWordList());
            object.put("publishType", request.getPublishType());
            return object;
        };
    }

    public n<DraftResult> createDraft(CreateDraftRequest request) {
        return n.w3(request)
                .M3(createDraftAdapter())
                .M3(formatParams())
                .n2(mApi::createDraft)
                .n0(applyScheduler());
    }

    /**
     * Selects the draft by draftId only. The method name stands as written.
     */
    private Function<DraftRequest, JSONObject> deleteCraftAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("draftId", request.getDraftId());
            return object;
        };
    }

    public n<NullResult> deleteCraft(DraftRequest request) {
        return n.w3(request)
                .M3(deleteCraftAdapter())
                .M3(formatParams())
                .n2(mApi::deleteCraft)
                .n0(applyScheduler());
    }

    /**
     * Only volumeId is sent; no bookId accompanies it.
     */
    private Function<VolumeRequest, JSONObject> deleteVolumeAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("volumeId", request.getVolumeId());
            return object;
        };
    }

    public n<NullResult> deleteVolume(VolumeRequest request) {
        return n.w3(request)
                .M3(deleteVolumeAdapter())
                .M3(formatParams())
                .n2(mApi::deleteVolume)
                .n0(applyScheduler());
    }

    /**
     * Sends volumeId with the new title and notes. addVolumeAdapter() sends bookId in place of
     * volumeId.
     */
    private Function<EditVolumeRequest, JSONObject> editVolumeAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("volumeId", request.getVolumeId());
            object.put("title", request.getTitle());
            object.put("notes", request.getNotes());
            return object;
        };
    }

    public n<NullResult> editVolume(EditVolumeRequest request) {
        return n.w3(request)
                .M3(editVolumeAdapter())
                .M3(formatParams())
                .n2(mApi::editVolume)
                .n0(applyScheduler());
    }

    /**
     * Takes no input; the body is an empty JSONObject.
     */
    public n<EditorResult> editor() {
        return n.w3(new JSONObject())
                .M3(formatParams())
                .n2(mApi::editor)
                .n0(applyScheduler());
    }

    public n<ListResult<Essay>> essayList() {
        return n.w3(new JSONObject())
                .M3(formatParams())
                .n2(mApi::essayList)
                .n0(applyScheduler());
    }

    private Function<BookRequest, JSONObject> getChaptersAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("bookId", request.getBookId());
            return object;
        };
    }

    /**
     * Returns chapters grouped as ChapterVolume entries for the given book.
     */
    public n<ListResult<ChapterVolume>> getChapters(BookRequest request) {
        return n.w3(request)
                .M3(getChaptersAdapter())
                .M3(formatParams())
                .n2(mApi::getChapters)
                .n0(applyScheduler());
    }

    private Function<DraftRequest, JSONObject> getDraftDetailAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("draftId", request.getDraftId());
            return object;
        };
    }

    public n<DraftDetail> getDraftDetail(DraftRequest request) {
        return n.w3(request)
                .M3(getDraftDetailAdapter())
                .M3(formatParams())
                .n2(mApi::getDraftDetail)
                .n0(applyScheduler());
    }

    /**
     * Page values are sent as given; nothing here checks their range or base.
     */
    private Function<BookPageRequest, JSONObject> getDraftsAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("bookId", request.getBookId());
            object.put("pageNo", request.getPageNo());
            object.put("pageSize", request.getPageSize());
            return object;
        };
    }

    public n<DraftListResult> getDrafts(BookPageRequest request) {
        return n.w3(request)
                .M3(getDraftsAdapter())
                .M3(formatParams())
                .n2(mApi::getDrafts)
                .n0(applyScheduler());
    }

    private Function<BookRequest, JSONObject> getVolumesAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("bookId", request.getBookId());
            return object;
        };
    }

    public n<VolumeResult> getVolumes(BookRequest request) {
        return n.w3(request)
                .M3(getVolumesAdapter())
                .M3(formatParams())
                .n2(mApi::getVolumes)
                .n0(applyScheduler());
    }

    /**
     * Same month key as coinDataAdapter(), sent to the income endpoint.
     */
    private Function<MonthRequest, JSONObject> incomeDataAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("month", request.getMonth());
            return object;
        };
    }

    public n<IncomeResult> incomeData(MonthRequest request) {
        return n.w3(request)
                .M3(incomeDataAdapter())
                .M3(formatParams())
                .n2(mApi::incomeData)
                .n0(applyScheduler());
    }

    private Function<BookRequest, JSONObject> memberAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("bookId", request.getBookId());
            return object;
        };
    }

    public n<MemberResult> member(BookRequest request) {
        return n.w3(request)
                .M3(memberAdapter())
                .M3(formatParams())
                .n2(mApi::member)
                .n0(applyScheduler());
    }

    private Function<BookRequest, JSONObject> novelDetailAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("bookId", request.getBookId());
            return object;
        };
    }

    public n<NovelResult> novelDetail(BookRequest request) {
        return n.w3(request)
                .M3(novelDetailAdapter())
                .M3(formatParams())
                .n2(mApi::novelDetail)
                .n0(applyScheduler());
    }

    /**
     * Paging only, with no bookId; novelTagsAdapter() builds the identical body.
     */
    private Function<PageRequest, JSONObject> novelListAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("pageNo", request.getPageNo());
            object.put("pageSize", request.getPageSize());
            return object;
        };
    }

    public n<NovelsResult> novelList(PageRequest request) {
        return n.w3(request)
                .M3(novelListAdapter())
                .M3(formatParams())
                .n2(mApi::novelList)
                .n0(applyScheduler());
    }

    private Function<PageRequest, JSONObject> novelTagsAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("pageNo", request.getPageNo());
            object.put("pageSize", request.getPageSize());
            return object;
        };
    }

    public n<TagResult> novelTags(PageRequest request) {
        return n.w3(request)
                .M3(novelTagsAdapter())
                .M3(formatParams())
                .n2(mApi::novelTags)
                .n0(applyScheduler());
    }

    /**
     * The only adapter that sends scheduleTime. It also carries draftId, so publishing refers to
     * an existing draft as well as the full chapter fields.
     */
    private Function<PublishRequest, JSONObject> publishAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("publishType", request.getPublishType());
            object.put("draftId", request.getDraftId());
            object.put("volumeId", request.getVolumeId());
            object.put("bookId", request.getBookId());
            object.put("chapterName", request.getChapterName());
            object.put("content", request.getContent());
            object.put("sourceType", request.getSourceType());
            object.put("scheduleTime", request.getScheduleTime());
            object.put("imgList", request.getImgList());
            object.put("wordList", request.getWordList());
            return object;
        };
    }

    /**
     * Returns DraftResult, like createDraft() and updateDraft().
     */
    public n<DraftResult> publish(PublishRequest request) {
        return n.w3(request)
                .M3(publishAdapter())
                .M3(formatParams())
                .n2(mApi::publish)
                .n0(applyScheduler());
    }

    /**
     * The search term is sent unchanged, including when it is empty, together with the paging
     * values.
     */
    private Function<SearchBookRequest, JSONObject> searchBookAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("bookName", request.getBookName());
            object.put("pageNo", request.getPageNo());
            object.put("pageSize", request.getPageSize());
            return object;
        };
    }

    public n<ListResult<Novel>> searchBook(SearchBookRequest request) {
        return n.w3(request)
                .M3(searchBookAdapter())
                .M3(formatParams())
                .n2(mApi::searchBook)
                .n0(applyScheduler());
    }

    /**
     * Same shape as searchBookAdapter(), but keyed by nickName.
     */
    private Function<SearchUserRequest, JSONObject> searchUserAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("nickName", request.getNickName());
            object.put("pageNo", request.getPageNo());
            object.put("pageSize", request.getPageSize());
            return object;
        };
    }

    public n<ListResult<AttachUser>> searchUser(SearchUserRequest request) {
        return n.w3(request)
                .M3(searchUserAdapter())
                .M3(formatParams())
                .n2(mApi::searchUser)
                .n0(applyScheduler());
    }

    /**
     * Identified by chapterId alone; no bookId or volumeId is sent.
     */
    private Function<UpdateChapterRequest, JSONObject> updateChapterAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("chapterId", request.getChapterId());
            object.put("chapterName", request.getChapterName());
            object.put("content", request.getContent());
            object.put("imgList", request.getImgList());
            object.put("wordList", request.getWordList());
            return object;
        };
    }

    public n<NullResult> updateChapter(UpdateChapterRequest request) {
        return n.w3(request)
                .M3(updateChapterAdapter())
                .M3(formatParams())
                .n2(mApi::updateChapter)
                .n0(applyScheduler());
    }

    /**
     * The same keys as publishAdapter() except scheduleTime.
     */
    private Function<UpdateDraftRequest, JSONObject> updateDraftAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("publishType", request.getPublishType());
            object.put("draftId", request.getDraftId());
            object.put("volumeId", request.getVolumeId());
            object.put("bookId", request.getBookId());
            object.put("chapterName", request.getChapterName());
            object.put("content", request.getContent());
            object.put("sourceType", request.getSourceType());
            object.put("imgList", request.getImgList());
            object.put("wordList", request.getWordList());
            return object;
        };
    }

    public n<DraftResult> updateDraft(UpdateDraftRequest request) {
        return n.w3(request)
                .M3(updateDraftAdapter())
                .M3(formatParams())
                .n2(mApi::updateDraft)
                .n0(applyScheduler());
    }

    /**
     * Unlike addNovelAdapter(), this sends bookId and leaves out trackId.
     */
    private Function<UpdateNovelRequest, JSONObject> updateNovelAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("bookId", request.getBookId());
            object.put("imgUrl", request.getImgUrl());
            object.put("bookName", request.getBookName());
            object.put("firstClassify", request.getFirstClassify());
            object.put("startStation", request.getStartStation());
            object.put("tagId", request.getTagId());
            object.put("notes", request.getNotes());
            object.put("secondClassify", request.getSecondClassify());
            object.put("bookType", request.getBookType());
            return object;
        };
    }

    /**
     * Returns CreateResult, the same type addNovel() yields.
     */
    public n<CreateResult> updateNovel(UpdateNovelRequest request) {
        return n.w3(request)
                .M3(updateNovelAdapter())
                .M3(formatParams())
                .n2(mApi::updateNovel)
                .n0(applyScheduler());
    }
}
