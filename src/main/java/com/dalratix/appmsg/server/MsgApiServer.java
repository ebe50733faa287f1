/*
 * Builds JSON bodies from typed request objects and sends each one through the API interface that
 * createApi hands to the inherited ServerApi. For twelve of the fifteen public methods,
 * Observable.just wraps the request, and a private adapter lambda copies its getters into a new
 * JSONObject under fixed keys. That object passes through the inherited formatParams step,
 * flatMaps onto the matching mApi call and gets the inherited scheduler transformer. msgHome,
 * notice and unreadMsg skip the adapter and start from an empty JSONObject. One shared instance
 * comes from the double-checked get().
 */
package com.dalratix.appmsg.server;

import com.dalratix.appmsg.server.entity.MsgChannel;
import com.dalratix.appmsg.server.entity.MsgItem;
import com.dalratix.appmsg.server.request.BanRequest;
import com.dalratix.appmsg.server.request.BlogRequest;
import com.dalratix.appmsg.server.request.ChannelPageRequest;
import com.dalratix.appmsg.server.request.CommentListRequest;
import com.dalratix.appmsg.server.request.CommentRequest;
import com.dalratix.appmsg.server.request.NoticePageRequest;
import com.dalratix.appmsg.server.request.PostRequest;
import com.dalratix.appmsg.server.request.ReplyListRequest;
import com.dalratix.libservice.server.impl.ServerApi;
import com.dalratix.libservice.server.impl.bean.ListResult;
import com.dalratix.libservice.server.impl.bean.NullResult;
import com.dalratix.libservice.server.request.PageRequest;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import org.json.JSONObject;

public final class MsgApiServer extends ServerApi<MsgApi> {

    /**
     * Volatile lets the unlocked first check in get() see only a fully constructed instance.
     */
    private volatile static MsgApiServer instance;

    /**
     * ban builds the targetId and levelCode pair that deleteBlog and removeBan use, plus startTime
     * and endTime. Those times pass through unchanged, so their format and order are up to the
     * caller.
     */
    private Function<BanRequest, JSONObject> banAdapter() {
        return request -> {
            JSONObject params = new JSONObject();
            params.put("targetId", request.getTargetId());
            params.put("levelCode", request.getLevelCode());
            params.put("startTime", request.getStartTime());
            params.put("endTime", request.getEndTime());
            return params;
        };
    }

    /**
     * blogTop and cancelTop send the identical single postId key; only the mApi method called
     * tells the two apart.
     */
    private Function<PostRequest, JSONObject> blogTopAdapter() {
        return request -> {
            JSONObject params = new JSONObject();
            params.put("postId", request.getPostId());
            return params;
        };
    }

    /**
     * blogs, getComments and getReply all send bookId, pageNo, pageSize and rankType, though each
     * reads them from a different request class.
     */
    private Function<BlogRequest, JSONObject> blogsAdapter() {
        return request -> {
            JSONObject params = new JSONObject();
            params.put("bookId", request.getBookId());
            params.put("pageNo", request.getPageNo());
            params.put("pageSize", request.getPageSize());
            params.put("rankType", request.getRankType());
            return params;
        };
    }

    private Function<PostRequest, JSONObject> cancelTopAdapter() {
        return request -> {
            JSONObject params = new JSONObject();
            params.put("postId", request.getPostId());
            return params;
        };
    }

    /**
     * deleteBlog and removeBan both build this same two-key body from a CommentRequest.
     */
    private Function<CommentRequest, JSONObject> deleteBlogAdapter() {
        return request -> {
            JSONObject params = new JSONObject();
            params.put("targetId", request.getTargetId());
            params.put("levelCode", request.getLevelCode());
            return params;
        };
    }

    /**
     * The outer check avoids locking once created. The inner check under the class lock stops two
     * threads that both saw null from each building an instance.
     */
    public static MsgApiServer get() {
        if (instance == null) {
            synchronized (MsgApiServer.class) {
                if (instance == null) {
                    instance = new MsgApiServer();
                }
            }
        }
        return instance;
    }

    /**
     * The keys match blogsAdapter; with rankType 1, pageNo 1 and pageSize 20 the body is {bookId,
     * pageNo:1, pageSize:20, rankType:1}.
     */
    private Function<CommentListRequest, JSONObject> getCommentsAdapter() {
        return request -> {
            JSONObject params = new JSONObject();
            params.put("bookId", request.getBookId());
            params.put("pageNo", request.getPageNo());
            params.put("pageSize", request.getPageSize());
            params.put("rankType", request.getRankType());
            return params;
        };
    }

    private Function<ReplyListRequest, JSONObject> getReplyAdapter() {
        return request -> {
            JSONObject params = new JSONObject();
            params.put("bookId", request.getBookId());
            params.put("pageNo", request.getPageNo());
            params.put("pageSize", request.getPageSize());
            params.put("rankType", request.getRankType());
            return params;
        };
    }

    /**
     * Pages by channelId. For example, channel 5, page 1 and size 20 give {channelId:5, pageNo:1,
     * pageSize:20}.
     */
    private Function<ChannelPageRequest, JSONObject> msgDetailAdapter() {
        return request -> {
            JSONObject params = new JSONObject();
            params.put("channelId", request.getChannelId());
            params.put("pageNo", request.getPageNo());
            params.put("pageSize", request.getPageSize());
            return params;
        };
    }

    /**
     * Only the two paging keys are read, through the base PageRequest type, so any subclass passed
     * in adds nothing to the body.
     */
    private Function<PageRequest, JSONObject> msgListAdapter() {
        return request -> {
            JSONObject params = new JSONObject();
            params.put("pageNo", request.getPageNo());
            params.put("pageSize", request.getPageSize());
            return params;
        };
    }

    /**
     * noticeReadAdapter and popNoticeAdapter write the same noticeType, pageNo and pageSize keys;
     * only the endpoint differs.
     */
    private Function<NoticePageRequest, JSONObject> noticeReadAdapter() {
        return request -> {
            JSONObject params = new JSONObject();
            params.put("noticeType", request.getNoticeType());
            params.put("pageNo", request.getPageNo());
            params.put("pageSize", request.getPageSize());
            return params;
        };
    }

    private Function<NoticePageRequest, JSONObject> popNoticeAdapter() {
        return request -> {
            JSONObject params = new JSONObject();
            params.put("noticeType", request.getNoticeType());
            params.put("pageNo", request.getPageNo());
            params.put("pageSize", request.getPageSize());
            return params;
        };
    }

    private Function<CommentRequest, JSONObject> removeBanAdapter() {
        return request -> {
            JSONObject params = new JSONObject();
            params.put("targetId", request.getTargetId());
            params.put("levelCode", request.getLevelCode());
            return params;
        };
    }

    /**
     * Nothing runs until subscription. Each subscription re-reads the request, runs formatParams
     * and calls mApi.ban again. A null request makes Observable.just throw NullPointerException at
     * once.
     */
    public Observable<NullResult> ban(BanRequest pageRequest) {
        return Observable.just(pageRequest)
                .map(banAdapter())
                .map(formatParams())
                .flatMap(mApi::ban)
                .compose(applyScheduler());
    }

    /**
     * Errors from the adapter, formatParams or mApi.blogTop reach the subscriber as onError, not
     * as an exception from this method.
     */
    public Observable<NullResult> blogTop(PostRequest pageRequest) {
        return Observable.just(pageRequest)
                .map(blogTopAdapter())
                .map(formatParams())
                .flatMap(mApi::blogTop)
                .compose(applyScheduler());
    }

    public Observable<NullResult> blogs(BlogRequest pageRequest) {
        return Observable.just(pageRequest)
                .map(blogsAdapter())
                .map(formatParams())
                .flatMap(mApi::blogs)
                .compose(applyScheduler());
    }

    public Observable<NullResult> cancelTop(PostRequest pageRequest) {
        return Observable.just(pageRequest)
                .map(cancelTopAdapter())
                .map(formatParams())
                .flatMap(mApi::cancelTop)
                .compose(applyScheduler());
    }

    /**
     * Supplies MsgApi.class as the API type for the inherited ServerApi, whose mApi field every
     * public method calls.
     */
    @Override
    protected Class<MsgApi> createApi() {
        return MsgApi.class;
    }

    public Observable<NullResult> deleteBlog(CommentRequest pageRequest) {
        return Observable.just(pageRequest)
                .map(deleteBlogAdapter())
                .map(formatParams())
                .flatMap(mApi::deleteBlog)
                .compose(applyScheduler());
    }

    public Observable<NullResult> getComments(CommentListRequest pageRequest) {
        return Observable.just(pageRequest)
                .map(getCommentsAdapter())
                .map(formatParams())
                .flatMap(mApi::getComments)
                .compose(applyScheduler());
    }

    public Observable<NullResult> getReply(ReplyListRequest pageRequest) {
        return Observable.just(pageRequest)
                .map(getReplyAdapter())
                .map(formatParams())
                .flatMap(mApi::getReply)
                .compose(applyScheduler());
    }

    /**
     * msgDetail and msgHome are the only endpoints here with typed list results; every other one
     * returns NullResult.
     */
    public Observable<ListResult<MsgItem>> msgDetail(ChannelPageRequest pageRequest) {
        return Observable.just(pageRequest)
                .map(msgDetailAdapter())
                .map(formatParams())
                .flatMap(mApi::msgDetail)
                .compose(applyScheduler());
    }

    /**
     * With no request to adapt, an empty JSONObject goes straight into formatParams, so
     * mApi.msgHome receives whatever formatParams makes of an empty object. notice and unreadMsg
     * have the same shape.
     */
    public Observable<ListResult<MsgChannel>> msgHome() {
        return Observable.just(new JSONObject())
                .map(formatParams())
                .flatMap(mApi::msgHome)
                .compose(applyScheduler());
    }

    /**
     * Accepts any PageRequest, since msgListAdapter reads only getPageNo and getPageSize.
     */
    public Observable<NullResult> msgList(PageRequest pageRequest) {
        return Observable.just(pageRequest)
                .map(msgListAdapter())
                .map(formatParams())
                .flatMap(mApi::msgList)
                .compose(applyScheduler());
    }

    /**
     * A new empty JSONObject is made on each call, so separate calls never share a body object.
     */
    public Observable<NullResult> notice() {
        return Observable.just(new JSONObject())
                .map(formatParams())
                .flatMap(mApi::notice)
                .compose(applyScheduler());
    }

    public Observable<NullResult> noticeRead(NoticePageRequest pageRequest) {
        return Observable.just(pageRequest)
                .map(noticeReadAdapter())
                .map(formatParams())
                .flatMap(mApi::noticeRead)
                .compose(applyScheduler());
    }

    public Observable<NullResult> popNotice(NoticePageRequest pageRequest) {
        return Observable.just(pageRequest)
                .map(popNoticeAdapter())
                .map(formatParams())
                .flatMap(mApi::popNotice)
                .compose(applyScheduler());
    }

    public Observable<NullResult> removeBan(CommentRequest pageRequest) {
        return Observable.just(pageRequest)
                .map(removeBanAdapter())
                .map(formatParams())
                .flatMap(mApi::removeBan)
                .compose(applyScheduler());
    }

    /**
     * Like notice, this sends no caller data, so repeated subscriptions always send the same body.
     */
    public Observable<NullResult> unreadMsg() {
        return Observable.just(new JSONObject())
                .map(formatParams())
                .flatMap(mApi::unreadMsg)
                .compose(applyScheduler());
    }
}
