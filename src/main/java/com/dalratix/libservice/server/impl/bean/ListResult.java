/*
 * Holds one page of a generic list result: the item list plus integer position, page size, total,
 * total count, tPage and nPage values, an int empty flag and a hasMore flag. Every member is a
 * plain getter or setter with no validation or derived value, so callers must fill each field
 * themselves.
 */
package com.dalratix.libservice.server.impl.bean;

import java.util.ArrayList;

public class ListResult<T> {
    private ArrayList<T> list;
    /**
     * Only the value 1 makes isEmpty() return true; the default 0 and any other number read as not
     * empty.
     */
    private int isEmpty;
    private int pos;
    private int pageSize;
    private int total;
    private int totalCount;
    private boolean hasMore;

    private int tPage;
    private int nPage;


    /**
     * Returns the stored reference itself, and null until setData is called.
     */
    public ArrayList<T> getData() {
        return list;
    }

    public int getIsEmpty() {
        return isEmpty;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPos() {
        return pos;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getnPage() {
        return nPage;
    }

    public int gettPage() {
        return tPage;
    }

    public boolean isEmpty() {
        return isEmpty == 1;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setData(ArrayList<T> data) {
        this.list = data;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setIsEmpty(int isEmpty) {
        this.isEmpty = isEmpty;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setnPage(int nPage) {
        this.nPage = nPage;
    }

    public void settPage(int tPage) {
        this.tPage = tPage;
    }

}
