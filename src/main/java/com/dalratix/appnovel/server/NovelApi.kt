/*
 * Declares the Retrofit endpoints for an author's novels: classifications, tags, books, volumes,
 * chapter drafts, publishing, sign and recommendation applications, contests and statistics. Reads
 * are GETs whose @QueryMap becomes URL query parameters, and writes are POSTs whose map is
 * serialized as the request body by the Retrofit instance's converter. Several methods share one
 * path and differ only by name and the map the caller builds: addNovel and updateNovel, apply and
 * applySign, editVolume and addVolume, and createDraft, updateDraft and publish. For these shared
 * paths, the server tells the operations apart only by the parameters sent. Each call returns an
 * Observable of ServerResult that issues its request on subscription.
 */
package com.dalratix.appnovel.server

import com.dalratix.appnovel.server.entity.AttachUser
import com.dalratix.appnovel.server.entity.CountAll
import com.dalratix.appnovel.server.entity.Essay
import com.dalratix.appnovel.server.result.ChapterResult
import com.dalratix.appnovel.server.result.ChapterVolume
import com.dalratix.appnovel.server.result.ClassifyResult
import com.dalratix.appnovel.server.result.CoinResult
import com.dalratix.appnovel.server.result.CreateResult
import com.dalratix.appnovel.server.result.DraftDetail
import com.dalratix.appnovel.server.result.DraftListResult
import com.dalratix.appnovel.server.result.DraftResult
import com.dalratix.appnovel.server.result.EditorResult
import com.dalratix.appnovel.server.result.IncomeResult
import com.dalratix.apphome.server.result.MemberResult
import com.dalratix.appnovel.server.result.NovelResult
import com.dalratix.appnovel.server.result.NovelsResult
import com.dalratix.appnovel.server.result.TagResult
import com.dalratix.appnovel.server.result.VolumeResult
import com.dalratix.libbase.server.ServerResult
import com.dalratix.libservice.server.entity.novel.Novel
import com.dalratix.libservice.server.impl.bean.ListResult
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 所有小说类的操作
 */
interface NovelApi {
    /**
     * 分类列表
     */
    @GET("classify/getBookClassifyListByParams")
    fun classifyList(@QueryMap params: Map<String, String>): Observable<ServerResult<ClassifyResult>>

    /**
     * 标签列表
     */
    @GET("tag/getBookTagListByParams")
    fun novelTags(@QueryMap params: Map<String, String>): Observable<ServerResult<TagResult>>

    /**
     * 我的小说列表
     */
    @GET("book/getAuthorBookList")
    fun novelList(@QueryMap params: Map<String, String>): Observable<ServerResult<NovelsResult>>

    /**
     * 小说详情
     */
    @GET("book/getUpdateBookDetail")
    fun novelDetail(@QueryMap params: Map<String, String>): Observable<ServerResult<NovelResult>>

    /**
     * 编辑、修改小说
     */
    @POST("book/addOrUpdateAuthorBook")
    fun addNovel(@Body params: Map<String, String>): Observable<ServerResult<CreateResult>>

    /**
     * 编辑、修改小说
     */
    @POST("book/addOrUpdateAuthorBook")
    fun updateNovel(@Body params: Map<String, String>): Observable<ServerResult<CreateResult>>

    /**
     * 申请签约
     */
    @POST("book/applyShelfOrSign")
    fun apply(@Body params: Map<String, String>): Observable<ServerResult<NullResult>>

    /**
     * 申请签约
     */
    @POST("book/applyShelfOrSign")
    fun applySign(@Body params: Map<String, String>): Observable<ServerResult<NullResult>>

    /**
     * 搜索小说
     */
    @GET("book/getBookListByBookName")
    fun searchBook(@QueryMap params: Map<String, String>): Observable<ServerResult<ListResult<Novel>>>

    /**
     * 搜索用户
     */
    @GET("user/getUserListByNickName")
    fun searchUser(@QueryMap params: Map<String, String>): Observable<ServerResult<ListResult<AttachUser>>>

    /**
     * 小说章节
     */
    @GET("chapter/listVolumesChapters")
    fun getChapters(@QueryMap params: Map<String, String>): Observable<ServerResult<ListResult<ChapterVolume>>>

    /**
     * Reads a single chapter's content as ChapterResult through a GET query. Writing that content
     * back goes through updateChapter as a POST body, not through this path.
     */
    @GET("chapter/getAuthorChapterContentById")
    fun chapterDetail(@QueryMap params: Map<String, String>): Observable<ServerResult<ChapterResult>>

    /** 分卷 {*/
    /**
     * 书籍分卷列表
     */
    @GET("volume/getAppVolumeListByBookId")
    fun getVolumes(@QueryMap params: Map<String, String>): Observable<ServerResult<VolumeResult>>

    /**
     * 删除草稿
     */
    @POST("chapter/deleteChapterDraft")
    fun deleteCraft(@Body params: Map<String, String>): Observable<ServerResult<NullResult>>

    /**
     * 删除分卷
     */
    @POST("volume/deleteAppVolume")
    fun deleteVolume(@Body params: Map<String, String>): Observable<ServerResult<NullResult>>

    /**
     * 修改分卷
     */
    @POST("volume/addOrUpdateAppVolume")
    fun editVolume(@Body params: Map<String, String>): Observable<ServerResult<NullResult>>

    /**
     * 添加分卷
     */
    @POST("volume/addOrUpdateAppVolume")
    fun addVolume(@Body params: Map<String, String>): Observable<ServerResult<NullResult>>
    /**
     * 分卷 }
     */

    /**
     * 草稿 {
     */
    @GET("chapter/getChapterDraftListByBookId")
    fun getDrafts(@QueryMap params: Map<String, String>): Observable<ServerResult<DraftListResult>>

    /**
     * 新建草稿
     */
    @POST("chapter/saveOrPublishChapter")
    fun createDraft(@Body params: Map<String, String>): Observable<ServerResult<DraftResult>>

    /**
     * 编辑草稿
     */
    @POST("chapter/saveOrPublishChapter")
    fun updateDraft(@Body params: Map<String, String>): Observable<ServerResult<DraftResult>>

    /**
     * 更新章节内容
     */
    @POST("chapter/updateAuthorChapter")
    fun updateChapter(@Body params: Map<String, String>): Observable<ServerResult<NullResult>>
    /**
     * 草稿 }
     */

    /**
     * 发布章节
     */
    @POST("chapter/saveOrPublishChapter")
    fun publish(@Body params: Map<String, String>): Observable<ServerResult<DraftResult>>

    /**
     * Returns one draft as DraftDetail, while getDrafts returns a book's drafts as
     * DraftListResult. The two differ in path and result type, and the caller's map selects which
     * draft is returned.
     */
    @GET("chapter/getChapterDraftById")
    fun getDraftDetail(@QueryMap params: Map<String, String>): Observable<ServerResult<DraftDetail>>

    /**
     * Recommendation applications post to apply/recom/applyRecom, a path separate from the
     * book/applyShelfOrSign path used by apply and applySign, and yield only a NullResult status.
     */
    @POST("apply/recom/applyRecom")
    fun applyRec(@Body params: Map<String, String>): Observable<ServerResult<NullResult>>

    /**
     * Returns EditorResult for the path author/getEditorByAuthor. As with the other reads, any
     * filtering goes in the query map.
     */
    @GET("author/getEditorByAuthor")
    fun editor(@QueryMap params: Map<String, String>): Observable<ServerResult<EditorResult>>

    /**
     * 全部活动列表
     */
    @GET("contest/getAllContestList")
    fun allEssayList(@QueryMap params: Map<String, String>): Observable<ServerResult<ListResult<Essay>>>

    /**
     * 活动列表
     */
    @GET("contest/getContestList")
    fun essayList(@QueryMap params: Map<String, String>): Observable<ServerResult<ListResult<Essay>>>

    /**
     * All of the count/ endpoints share one shape: a GET with a caller-built query map, each bound
     * to its own result type. Here count/complex maps to CountAll.
     */
    @GET("count/complex")
    fun countAll(@QueryMap params: Map<String, String>): Observable<ServerResult<CountAll>>

    /**
     * Method names and paths cross over here: coinData calls count/income and yields CoinResult,
     * while incomeData calls count/settle. Callers should pick by the result type they need, not
     * by the word income in the name.
     */
    @GET("count/income")
    fun coinData(@QueryMap params: Map<String, String>): Observable<ServerResult<CoinResult>>

    /**
     * incomeData reads the count/settle path into IncomeResult.
     */
    @GET("count/settle")
    fun incomeData(@QueryMap params: Map<String, String>): Observable<ServerResult<IncomeResult>>

    /**
     * MemberResult is imported from the apphome result package rather than appnovel's, so this
     * endpoint's response shape is defined by a class in that package.
     */
    @GET("count/member")
    fun member(@QueryMap params: Map<String, String>): Observable<ServerResult<MemberResult>>
}
