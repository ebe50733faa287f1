/*
 * Wraps the NovelApi endpoints as RxJava Observables behind one shared instance that get() creates
 * on its first call. Each request method follows the same path. Observable.just wraps the request
 * object, and a private adapter copies its fields into a fresh JSONObject under fixed key names.
 * The inherited formatParams turns that object into the endpoint argument, flatMap passes it to
 * the matching mApi method, and the inherited applyScheduler transformer is composed on last.
 * Calls that take no input start from an empty JSONObject instead. No adapter runs and no endpoint
 * is invoked until the returned Observable is subscribed.
 */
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
import com.dalratix.apphome.server.result.MemberResult;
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

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import org.json.JSONObject;

/**
 * mApi, formatParams and applyScheduler used throughout come from ServerApi, which is
 * parameterised here with NovelApi.
 */
public final class NovelApiServer extends ServerApi<NovelApi> {
    /**
     * Must stay volatile for the double-checked locking in get(): without it, a thread could see a
     * non-null reference before the constructor's writes are visible to it.
     */
    private volatile static NovelApiServer instance = null;

    /**
     * The outer null check lets every call after the first return without taking the lock. The
     * inner check stops two threads that both saw null from each constructing an instance; the
     * second one to enter the lock finds the first one's object and returns it.
     */
    public static NovelApiServer get() {
        if (instance == null) {
            synchronized (NovelApiServer.class) {
                if (instance == null) {
                    instance = new NovelApiServer();
                }
            }
        }
        return instance;
    }

    /**
     * Hands ServerApi the interface class this wrapper serves; every mApi method reference below
     * has to resolve on NovelApi.
     */
    @Override
    protected Class<NovelApi> createApi() {
        return NovelApi.class;
    }


    /**
     * Sends nine keys, including trackId and no bookId; updateNovelAdapter differs in exactly
     * those two keys. JSONObject.put removes a name when given a null value, so any getter here
     * that returns null leaves its key out of the body instead of sending a JSON null.
     */
    private Function<CreateNovelRequest, JSONObject> addNovelAdapter() {
        // A new JSONObject is built for each emission, so re-subscribing rebuilds the body from
        // the request and never reuses an earlier one.
        return request -> {
            JSONObject object = new JSONObject();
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


    /**
     * Observable.just rejects null, so a null request throws NullPointerException synchronously
     * here rather than arriving through onError. The adapter runs only on subscription, so it
     * reads the request's fields as they are at that moment. An exception thrown by put inside map
     * is delivered to the subscriber's onError.
     */
    public Observable<CreateResult> addNovel(CreateNovelRequest request) {
        // Each stage handles the single item from just, so flatMap subscribes to exactly one
        // mApi.addNovel source per subscription.
        return Observable.just(request)
                .map(addNovelAdapter())
                .map(formatParams())
                .flatMap(mApi::addNovel)
                .compose(applyScheduler());
    }

    /**
     * Creates a volume under bookId with title and notes; editVolumeAdapter sends the same title
     * and notes but names an existing volume by volumeId instead.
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


    public Observable<NullResult> addVolume(CreateVolumeRequest request) {
        return Observable.just(request)
                .map(addVolumeAdapter())
                .map(formatParams())
                .flatMap(mApi::addVolume)
                .compose(applyScheduler());
    }

    /**
     * No request object: the chain starts from an empty JSONObject, so formatParams receives no
     * fields. essayList is built the same way but calls a different endpoint.
     */
    public Observable<ListResult<Essay>> allEssayList() {
        return Observable.just(new JSONObject())
                .map(formatParams())
                .flatMap(mApi::allEssayList)
                .compose(applyScheduler());
    }

    /**
     * Builds the same two keys as applySignAdapter, bookId and bookState, but reads them from
     * ApplyRequest and the body goes to mApi.apply.
     */
    private Function<ApplyRequest, JSONObject> applyAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("bookId", request.getBookId());
            object.put("bookState", request.getBookState());
            return object;
        };
    }

    public Observable<NullResult> apply(ApplyRequest request) {
        return Observable.just(request)
                .map(applyAdapter())
                .map(formatParams())
                .flatMap(mApi::apply)
                .compose(applyScheduler());
    }

    /**
     * One of six adapters that send only bookId from a BookRequest, together with countAll,
     * getChapters, getVolumes, member and novelDetail. Each is a separate lambda, so changing the
     * keys in one leaves the other five bodies as they are.
     */
    private Function<BookRequest, JSONObject> applyRecAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("bookId", request.getBookId());
            return object;
        };
    }

    public Observable<NullResult> applyRec(BookRequest request) {
        return Observable.just(request)
                .map(applyRecAdapter())
                .map(formatParams())
                .flatMap(mApi::applyRec)
                .compose(applyScheduler());
    }

    /**
     * Reads the same two keys as applyAdapter, but from BookSignRequest, for the applySign
     * endpoint.
     */
    private Function<BookSignRequest, JSONObject> applySignAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("bookId", request.getBookId());
            object.put("bookState", request.getBookState());
            return object;
        };
    }

    public Observable<NullResult> applySign(BookSignRequest request) {
        return Observable.just(request)
                .map(applySignAdapter())
                .map(formatParams())
                .flatMap(mApi::applySign)
                .compose(applyScheduler());
    }

    /**
     * Looks the chapter up by chapterId alone; updateChapterAdapter uses the same key to name the
     * chapter it changes.
     */
    private Function<ChapterRequest, JSONObject> chapterDetailAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("chapterId", request.getChapterId());
            return object;
        };
    }


    public Observable<ChapterResult> chapterDetail(ChapterRequest request) {
        return Observable.just(request)
                .map(chapterDetailAdapter())
                .map(formatParams())
                .flatMap(mApi::chapterDetail)
                .compose(applyScheduler());
    }

    /**
     * bookType is the only filter sent. The novel create and update bodies carry a key of the same
     * name.
     */
    private Function<BookTypeRequest, JSONObject> classifyListAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("bookType", request.getBookType());
            return object;
        };
    }

    public Observable<ClassifyResult> classifyList(BookTypeRequest request) {
        return Observable.just(request)
                .map(classifyListAdapter())
                .map(formatParams())
                .flatMap(mApi::classifyList)
                .compose(applyScheduler());
    }

    /**
     * month is passed exactly as MonthRequest returns it, with no formatting in this class.
     * incomeDataAdapter builds an identical body for incomeData.
     */
    private Function<MonthRequest, JSONObject> coinDataAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("month", request.getMonth());
            return object;
        };
    }

    public Observable<CoinResult> coinData(MonthRequest request) {
        return Observable.just(request)
                .map(coinDataAdapter())
                .map(formatParams())
                .flatMap(mApi::coinData)
                .compose(applyScheduler());
    }

    private Function<BookRequest, JSONObject> countAllAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("bookId", request.getBookId());
            return object;
        };
    }

    /**
     * Same bookId-only body as novelDetail, but the reply is typed as the CountAll entity rather
     * than a result class.
     */
    public Observable<CountAll> countAll(BookRequest request) {
        return Observable.just(request)
                .map(countAllAdapter())
                .map(formatParams())
                .flatMap(mApi::countAll)
                .compose(applyScheduler());
    }

    /**
     * Sends eight keys and no draftId. updateDraftAdapter sends these eight plus draftId, and
     * publishAdapter sends those nine plus scheduleTime.
     */
    private Function<CreateDraftRequest, JSONObject> createDraftAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("volumeId", request.getVolumeId());
            object.put("chapterName", request.getChapterName());
            object.put("content", request.getContent());
            object.put("sourceType", request.getSourceType());
            object.put("bookId", request.getBookId());
            object.put("imgList", request.getImgList());
            object.put("wordList", request.getWordList());
            object.put("publishType", request.getPublishType());
            return object;
        };
    }

    /**
     * createDraft, updateDraft and publish all resolve to DraftResult, so one handler type can
     * serve all three.
     */
    public Observable<DraftResult> createDraft(CreateDraftRequest request) {
        return Observable.just(request)
                .map(createDraftAdapter())
                .map(formatParams())
                .flatMap(mApi::createDraft)
                .compose(applyScheduler());
    }

    /**
     * Names the draft by draftId only, building the same body as getDraftDetailAdapter.
     */
    private Function<DraftRequest, JSONObject> deleteCraftAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("draftId", request.getDraftId());
            return object;
        };
    }

    public Observable<NullResult> deleteCraft(DraftRequest request) {
        return Observable.just(request)
                .map(deleteCraftAdapter())
                .map(formatParams())
                .flatMap(mApi::deleteCraft)
                .compose(applyScheduler());
    }

    /**
     * Only volumeId is sent; no bookId accompanies it, unlike addVolumeAdapter.
     */
    private Function<VolumeRequest, JSONObject> deleteVolumeAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("volumeId", request.getVolumeId());
            return object;
        };
    }

    public Observable<NullResult> deleteVolume(VolumeRequest request) {
        return Observable.just(request)
                .map(deleteVolumeAdapter())
                .map(formatParams())
                .flatMap(mApi::deleteVolume)
                .compose(applyScheduler());
    }

    /**
     * Both title and notes are always put, so a null from either getter drops that key from the
     * body.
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

    public Observable<NullResult> editVolume(EditVolumeRequest request) {
        return Observable.just(request)
                .map(editVolumeAdapter())
                .map(formatParams())
                .flatMap(mApi::editVolume)
                .compose(applyScheduler());
    }

    /**
     * Takes no input and starts from an empty JSONObject, like allEssayList and essayList.
     */
    public Observable<EditorResult> editor() {
        return Observable.just(new JSONObject())
                .map(formatParams())
                .flatMap(mApi::editor)
                .compose(applyScheduler());
    }

    public Observable<ListResult<Essay>> essayList() {
        return Observable.just(new JSONObject())
                .map(formatParams())
                .flatMap(mApi::essayList)
                .compose(applyScheduler());
    }

    /**
     * Uses the same bookId-only body as getVolumesAdapter, but the reply is a list of
     * ChapterVolume rather than a VolumeResult.
     */
    private Function<BookRequest, JSONObject> getChaptersAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("bookId", request.getBookId());
            return object;
        };
    }

    public Observable<ListResult<ChapterVolume>> getChapters(BookRequest request) {
        return Observable.just(request)
                .map(getChaptersAdapter())
                .map(formatParams())
                .flatMap(mApi::getChapters)
                .compose(applyScheduler());
    }

    private Function<DraftRequest, JSONObject> getDraftDetailAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("draftId", request.getDraftId());
            return object;
        };
    }

    public Observable<DraftDetail> getDraftDetail(DraftRequest request) {
        return Observable.just(request)
                .map(getDraftDetailAdapter())
                .map(formatParams())
                .flatMap(mApi::getDraftDetail)
                .compose(applyScheduler());
    }

    /**
     * Paging is scoped to one bookId, and the values pass through unchanged. For example, a
     * request with bookId 7, pageNo 2 and pageSize 20 yields exactly the keys bookId=7, pageNo=2,
     * pageSize=20, so the caller chooses the page numbering base.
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

    public Observable<DraftListResult> getDrafts(BookPageRequest request) {
        return Observable.just(request)
                .map(getDraftsAdapter())
                .map(formatParams())
                .flatMap(mApi::getDrafts)
                .compose(applyScheduler());
    }

    private Function<BookRequest, JSONObject> getVolumesAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("bookId", request.getBookId());
            return object;
        };
    }

    public Observable<VolumeResult> getVolumes(BookRequest request) {
        return Observable.just(request)
                .map(getVolumesAdapter())
                .map(formatParams())
                .flatMap(mApi::getVolumes)
                .compose(applyScheduler());
    }

    /**
     * Builds the same single month key as coinDataAdapter; only the endpoint and the IncomeResult
     * reply type differ.
     */
    private Function<MonthRequest, JSONObject> incomeDataAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("month", request.getMonth());
            return object;
        };
    }

    public Observable<IncomeResult> incomeData(MonthRequest request) {
        return Observable.just(request)
                .map(incomeDataAdapter())
                .map(formatParams())
                .flatMap(mApi::incomeData)
                .compose(applyScheduler());
    }

    /**
     * Although this class imports MemberResult from the home module's result package, the body is
     * the same bookId-only shape used here for novelDetail.
     */
    private Function<BookRequest, JSONObject> memberAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("bookId", request.getBookId());
            return object;
        };
    }

    public Observable<MemberResult> member(BookRequest request) {
        return Observable.just(request)
                .map(memberAdapter())
                .map(formatParams())
                .flatMap(mApi::member)
                .compose(applyScheduler());
    }

    private Function<BookRequest, JSONObject> novelDetailAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("bookId", request.getBookId());
            return object;
        };
    }

    public Observable<NovelResult> novelDetail(BookRequest request) {
        return Observable.just(request)
                .map(novelDetailAdapter())
                .map(formatParams())
                .flatMap(mApi::novelDetail)
                .compose(applyScheduler());
    }

    /**
     * Sends only the paging keys with no book or owner filter. novelTagsAdapter builds the same
     * two-key body for novelTags.
     */
    private Function<PageRequest, JSONObject> novelListAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("pageNo", request.getPageNo());
            object.put("pageSize", request.getPageSize());
            return object;
        };
    }

    public Observable<NovelsResult> novelList(PageRequest request) {
        return Observable.just(request)
                .map(novelListAdapter())
                .map(formatParams())
                .flatMap(mApi::novelList)
                .compose(applyScheduler());
    }

    private Function<PageRequest, JSONObject> novelTagsAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("pageNo", request.getPageNo());
            object.put("pageSize", request.getPageSize());
            return object;
        };
    }

    /**
     * The reply is a TagResult, even though the body is the same as for novelList.
     */
    public Observable<TagResult> novelTags(PageRequest request) {
        return Observable.just(request)
                .map(novelTagsAdapter())
                .map(formatParams())
                .flatMap(mApi::novelTags)
                .compose(applyScheduler());
    }

    /**
     * scheduleTime is the only key publish adds beyond updateDraftAdapter's nine, and it is passed
     * as the request holds it. A null scheduleTime is removed by put, so the body then carries the
     * same keys as an updateDraft body.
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

    public Observable<DraftResult> publish(PublishRequest request) {
        return Observable.just(request)
                .map(publishAdapter())
                .map(formatParams())
                .flatMap(mApi::publish)
                .compose(applyScheduler());
    }

    /**
     * Carries the search text under bookName, plus paging. searchUserAdapter has the same shape
     * but uses nickName.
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

    /**
     * Results come back as the shared Novel entity from libservice rather than a class in this
     * module.
     */
    public Observable<ListResult<Novel>> searchBook(SearchBookRequest request) {
        return Observable.just(request)
                .map(searchBookAdapter())
                .map(formatParams())
                .flatMap(mApi::searchBook)
                .compose(applyScheduler());
    }

    private Function<SearchUserRequest, JSONObject> searchUserAdapter() {
        return request -> {
            JSONObject object = new JSONObject();
            object.put("nickName", request.getNickName());
            object.put("pageNo", request.getPageNo());
            object.put("pageSize", request.getPageSize());
            return object;
        };
    }

    public Observable<ListResult<AttachUser>> searchUser(SearchUserRequest request) {
        return Observable.just(request)
                .map(searchUserAdapter())
                .map(formatParams())
                .flatMap(mApi::searchUser)
                .compose(applyScheduler());
    }

    /**
     * Targets a chapter by chapterId and sends its name, content, imgList and wordList. Unlike the
     * draft bodies, it carries no bookId, volumeId, sourceType or publishType.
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

    /**
     * Resolves to NullResult, the same reply type used by the volume, apply and delete calls.
     */
    public Observable<NullResult> updateChapter(UpdateChapterRequest request) {
        return Observable.just(request)
                .map(updateChapterAdapter())
                .map(formatParams())
                .flatMap(mApi::updateChapter)
                .compose(applyScheduler());
    }

    /**
     * Same keys as createDraftAdapter plus draftId, which names the draft to overwrite.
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

    public Observable<DraftResult> updateDraft(UpdateDraftRequest request) {
        return Observable.just(request)
                .map(updateDraftAdapter())
                .map(formatParams())
                .flatMap(mApi::updateDraft)
                .compose(applyScheduler());
    }

    /**
     * Uses addNovelAdapter's keys minus trackId, plus bookId to name the novel being changed.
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
     * Shares CreateResult as its reply type with addNovel, so both can be handled by the same
     * subscriber code.
     */
    public Observable<CreateResult> updateNovel(UpdateNovelRequest request) {
        return Observable.just(request)
                .map(updateNovelAdapter())
                .map(formatParams())
                .flatMap(mApi::updateNovel)
                .compose(applyScheduler());
    }
}
