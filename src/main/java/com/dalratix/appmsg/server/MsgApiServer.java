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

import io.reactivex.rxjava3.core.n;
import io.reactivex.rxjava3.functions.Function;

import org.json.JSONObject;

/**
 * Single shared client for the message endpoints. Calls with a request go adapter, then
 * formatParams(), then the MsgApi method, then applyScheduler(). Calls without a request skip the
 * adapter.
 */
public final class MsgApiServer extends ServerApi<MsgApi> {

    /**
     * volatile is required for the double-checked locking in get(). Without it, another thread
     * could see a non-null reference to an instance that is not fully built.
     */
    private volatile static MsgApiServer instance;

    /**
     * This sends the same targetId/levelCode pair as removeBan and deleteBlog, plus startTime and
     * endTime.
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
     * blogTop and cancelTop take a PostRequest and send only postId.
     */
    private Function<PostRequest, JSONObject> blogTopAdapter() {
        return request -> {
            JSONObject params = new JSONObject();
            params.put("postId", request.getPostId());
            return params;
        };
    }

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

    private Function<CommentRequest, JSONObject> deleteBlogAdapter() {
        return request -> {
            JSONObject params = new JSONObject();
            params.put("targetId", request.getTargetId());
            params.put("levelCode", request.getLevelCode());
            return params;
        };
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from each creating an instance.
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
     * getComments and getReply send the same four keys, including bookId, even though they read
     * from different request types.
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
     * This is the only message body keyed by channelId.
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
     * Sends only paging fields, with no channel or book filter.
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
     * The noticeRead and popNotice adapters build identical bodies. They are separate objects, so
     * editing one leaves the other unchanged.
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

    public n<NullResult> ban(BanRequest pageRequest) {
        return n.w3(pageRequest)
                .M3(banAdapter())
                .M3(formatParams())
                .n2(mApi::ban)
                .n0(applyScheduler());
    }

    public n<NullResult> blogTop(PostRequest pageRequest) {
        return n.w3(pageRequest)
                .M3(blogTopAdapter())
                .M3(formatParams())
                .n2(mApi::blogTop)
                .n0(applyScheduler());
    }

    public n<NullResult> blogs(BlogRequest pageRequest) {
        return n.w3(pageRequest)
                .M3(blogsAdapter())
                .M3(formatParams())
                .n2(mApi::blogs)
                .n0(applyScheduler());
    }

    public n<NullResult> cancelTop(PostRequest pageRequest) {
        return n.w3(pageRequest)
                .M3(cancelTopAdapter())
                .M3(formatParams())
                .n2(mApi::cancelTop)
                .n0(applyScheduler());
    }

    /**
     * Must name the same interface as ServerApi's type argument, because the mApi method
     * references below are resolved against MsgApi.
     */
    @Override
    protected Class<MsgApi> createApi() {
        return MsgApi.class;
    }

    public n<NullResult> deleteBlog(CommentRequest pageRequest) {
        return n.w3(pageRequest)
                .M3(deleteBlogAdapter())
                .M3(formatParams())
                .n2(mApi::deleteBlog)
                .n0(applyScheduler());
    }

    public n<NullResult> getComments(CommentListRequest pageRequest) {
        return n.w3(pageRequest)
                .M3(getCommentsAdapter())
                .M3(formatParams())
                .n2(mApi::getComments)
                .n0(applyScheduler());
    }

    public n<NullResult> getReply(ReplyListRequest pageRequest) {
        return n.w3(pageRequest)
                .M3(getReplyAdapter())
                .M3(formatParams())
                .n2(mApi::getReply)
                .n0(applyScheduler());
    }

    public n<ListResult<MsgItem>> msgDetail(ChannelPageRequest pageRequest) {
        return n.w3(pageRequest)
                .M3(msgDetailAdapter())
                .M3(formatParams())
                .n2(mApi::msgDetail)
                .n0(applyScheduler());
    }

    /**
     * There are no request fields here. An empty JSONObject goes straight to formatParams(), with
     * no adapter step.
     */
    public n<ListResult<MsgChannel>> msgHome() {
        return n.w3(new JSONObject())
                .M3(formatParams())
                .n2(mApi::msgHome)
                .n0(applyScheduler());
    }

    public n<NullResult> msgList(PageRequest pageRequest) {
        return n.w3(pageRequest)
                .M3(msgListAdapter())
                .M3(formatParams())
                .n2(mApi::msgList)
                .n0(applyScheduler());
    }

    /**
     * There are no request fields here. The empty JSONObject is passed to formatParams()
     * unchanged.
     */
    public n<NullResult> notice() {
        return n.w3(new JSONObject())
                .M3(formatParams())
                .n2(mApi::notice)
                .n0(applyScheduler());
    }

    public n<NullResult> noticeRead(NoticePageRequest pageRequest) {
        return n.w3(pageRequest)
                .M3(noticeReadAdapter())
                .M3(formatParams())
                .n2(mApi::noticeRead)
                .n0(applyScheduler());
    }

    public n<NullResult> popNotice(NoticePageRequest pageRequest) {
        return n.w3(pageRequest)
                .M3(popNoticeAdapter())
                .M3(formatParams())
                .n2(mApi::popNotice)
                .n0(applyScheduler());
    }

    public n<NullResult> removeBan(CommentRequest pageRequest) {
        return n.w3(pageRequest)
                .M3(removeBanAdapter())
                .M3(formatParams())
                .n2(mApi::removeBan)
                .n0(applyScheduler());
    }

    /**
     * There are no request fields here. The empty JSONObject is passed to formatParams()
     * unchanged.
     */
    public n<NullResult> unreadMsg() {
        return n.w3(new JSONObject())
                .M3(formatParams())
                .n2(mApi::unreadMsg)
                .n0(applyScheduler());
    }
}
