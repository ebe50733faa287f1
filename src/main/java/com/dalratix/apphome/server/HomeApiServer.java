/*
 * Turns typed request objects into JSON bodies and sends them through the API interface that
 * createApi names to the inherited ServerApi. Each of the eight public methods follows the same
 * route: Observable.just wraps the request, a private adapter lambda copies its getters into a new
 * JSONObject under fixed keys, and the inherited formatParams step reshapes that object. The
 * pipeline then flatMaps onto the matching mApi call and applies the inherited scheduler
 * transformer. One shared instance comes from the double-checked get().
 */
package com.dalratix.apphome.server;

import com.dalratix.apphome.server.entity.ReadItem;
import com.dalratix.apphome.server.request.BookDateRequest;
import com.dalratix.apphome.server.request.IncomeRequest;
import com.dalratix.apphome.server.request.RewardPageRequest;
import com.dalratix.apphome.server.result.IncomeResult;
import com.dalratix.apphome.server.result.MemberResult;
import com.dalratix.apphome.server.result.RewardResult;
import com.dalratix.apphome.server.result.SubResult;
import com.dalratix.apphome.server.result.UpdateResult;
import com.dalratix.apphome.server.result.YearResult;
import com.dalratix.libservice.server.impl.ServerApi;
import com.dalratix.libservice.server.impl.bean.ListResult;
import com.dalratix.libservice.server.impl.bean.NullResult;
import com.dalratix.libservice.server.request.BookPageRequest;
import com.dalratix.libservice.server.request.MonthRequest;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import org.json.JSONObject;

public final class HomeApiServer extends ServerApi<HomeApi> {

    /**
     * Volatile makes the instance written in get() visible to other threads only once its
     * constructor has finished, which the unlocked first check in get() relies on.
     */
    private volatile static HomeApiServer instance;

    /**
     * The body holds only the month key; if a getter returns null, JSONObject.put drops that key
     * rather than storing it.
     */
    private Function<MonthRequest, JSONObject> bookDataAdapter() {
        return request -> {
            JSONObject params = new JSONObject();
            params.put("month", request.getMonth());
            return params;
        };
    }

    /**
     * countYear, followRead and subscribeData build these same three keys, so those four endpoints
     * differ only in the mApi method they reach.
     */
    private Function<BookPageRequest, JSONObject> countMemberAdapter() {
        return request -> {
            JSONObject params = new JSONObject();
            params.put("bookId", request.getBookId());
            params.put("pageNo", request.getPageNo());
            params.put("pageSize", request.getPageSize());
            return params;
        };
    }

    private Function<BookPageRequest, JSONObject> countYearAdapter() {
        return request -> {
            JSONObject params = new JSONObject();
            params.put("bookId", request.getBookId());
            params.put("pageNo", request.getPageNo());
            params.put("pageSize", request.getPageSize());
            return params;
        };
    }

    private Function<BookPageRequest, JSONObject> followReadAdapter() {
        return request -> {
            JSONObject params = new JSONObject();
            params.put("bookId", request.getBookId());
            params.put("pageNo", request.getPageNo());
            params.put("pageSize", request.getPageSize());
            return params;
        };
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check under the class
     * lock stops two threads that both saw null from each building an instance.
     */
    public static HomeApiServer get() {
        if (instance == null) {
            synchronized (HomeApiServer.class) {
                if (instance == null) {
                    instance = new HomeApiServer();
                }
            }
        }
        return instance;
    }

    /**
     * Sends bookId with month, the same two keys updateDataAdapter writes from a BookDateRequest.
     */
    private Function<IncomeRequest, JSONObject> incomeDetailAdapter() {
        return request -> {
            JSONObject params = new JSONObject();
            params.put("bookId", request.getBookId());
            params.put("month", request.getMonth());
            return params;
        };
    }

    /**
     * Seven keys are copied one-to-one, so a request with pageNo 2 and pageSize 10 sends exactly 2
     * and 10, and any page arithmetic stays with the caller.
     */
    private Function<RewardPageRequest, JSONObject> rewardDataAdapter() {
        return request -> {
            JSONObject params = new JSONObject();
            params.put("bookId", request.getBookId());
            params.put("startDate", request.getStartDate());
            params.put("endDate", request.getEndDate());
            params.put("giftType", request.getGiftType());
            params.put("pageNo", request.getPageNo());
            params.put("pageSize", request.getPageSize());
            params.put("dateType", request.getDateType());
            return params;
        };
    }

    private Function<BookPageRequest, JSONObject> subscribeDataAdapter() {
        return request -> {
            JSONObject params = new JSONObject();
            params.put("bookId", request.getBookId());
            params.put("pageNo", request.getPageNo());
            params.put("pageSize", request.getPageSize());
            return params;
        };
    }

    private Function<BookDateRequest, JSONObject> updateDataAdapter() {
        return request -> {
            JSONObject params = new JSONObject();
            params.put("bookId", request.getBookId());
            params.put("month", request.getMonth());
            return params;
        };
    }

    /**
     * Nothing runs until subscription. Then the adapter and formatParams run, mApi.bookData is
     * called, and its result is delivered under applyScheduler. A null monthRequest makes
     * Observable.just throw NullPointerException here at once.
     */
    public Observable<NullResult> bookData(MonthRequest monthRequest) {
        return Observable.just(monthRequest)
                .map(bookDataAdapter())
                .map(formatParams())
                .flatMap(mApi::bookData)
                .compose(applyScheduler());
    }

    /**
     * Each new subscription repeats the whole chain, so the getters are read again and
     * mApi.countMember is called again. Changing the request between subscriptions changes what is
     * sent.
     */
    public Observable<MemberResult> countMember(BookPageRequest pageRequest) {
        return Observable.just(pageRequest)
                .map(countMemberAdapter())
                .map(formatParams())
                .flatMap(mApi::countMember)
                .compose(applyScheduler());
    }

    public Observable<YearResult> countYear(BookPageRequest pageRequest) {
        return Observable.just(pageRequest)
                .map(countYearAdapter())
                .map(formatParams())
                .flatMap(mApi::countYear)
                .compose(applyScheduler());
    }

    /**
     * Supplies HomeApi.class as the API type for the inherited ServerApi, whose mApi field the
     * public methods call.
     */
    @Override
    protected Class<HomeApi> createApi() {
        return HomeApi.class;
    }

    /**
     * This is the only endpoint here that returns a ListResult, of ReadItem. Its request is
     * adapted exactly as in countMember.
     */
    public Observable<ListResult<ReadItem>> followRead(BookPageRequest pageRequest) {
        return Observable.just(pageRequest)
                .map(followReadAdapter())
                .map(formatParams())
                .flatMap(mApi::followRead)
                .compose(applyScheduler());
    }

    /**
     * An exception thrown by the adapter, formatParams or the mApi call reaches the subscriber as
     * onError rather than being thrown from this method.
     */
    public Observable<IncomeResult> incomeDetail(IncomeRequest incomeRequest) {
        return Observable.just(incomeRequest)
                .map(incomeDetailAdapter())
                .map(formatParams())
                .flatMap(mApi::incomeDetail)
                .compose(applyScheduler());
    }

    public Observable<RewardResult> rewardData(RewardPageRequest pageRequest) {
        return Observable.just(pageRequest)
                .map(rewardDataAdapter())
                .map(formatParams())
                .flatMap(mApi::rewardData)
                .compose(applyScheduler());
    }

    public Observable<SubResult> subscribeData(BookPageRequest pageRequest) {
        return Observable.just(pageRequest)
                .map(subscribeDataAdapter())
                .map(formatParams())
                .flatMap(mApi::subscribeData)
                .compose(applyScheduler());
    }

    /**
     * Follows the bookId and month layout of incomeDetail, read from a BookDateRequest.
     */
    public Observable<UpdateResult> updateData(BookDateRequest dateRequest) {
        return Observable.just(dateRequest)
                .map(updateDataAdapter())
                .map(formatParams())
                .flatMap(mApi::updateData)
                .compose(applyScheduler());
    }
}
