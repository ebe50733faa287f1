/*
 * Bundles the filters and paging values for a reward list query, all kept as strings: book id,
 * start and end date, gift type, page number, page size and a date type. The constructor takes
 * every value except the date type, which it fixes itself, so callers that need another date type
 * must call setDateType afterwards. No field is parsed or range-checked here.
 */
package com.dalratix.apphome.server.request;

public class RewardPageRequest {

    private String bookId;

    private String startDate;

    private String endDate;

    private String giftType;

    private String pageNo;

    private String pageSize;

    private String dateType;

    public RewardPageRequest(String bookId, String startDate, String endDate, String giftType, String pageNo, String pageSize) {
        this.bookId = bookId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.giftType = giftType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        // Every instance built through this constructor starts with the date type "2", and only
        // setDateType changes it.
        this.dateType = "2";
    }

    public String getBookId() {
        return bookId;
    }

    public String getDateType() {
        return dateType;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getGiftType() {
        return giftType;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
