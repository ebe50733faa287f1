/*
 * Holds one book's income figures for a settlement month and is the element type of Income's
 * detail list. Each amount is a string stored exactly as set, so any arithmetic or comparison
 * needs parsing by the caller. bookId is the only numeric field.
 */
package com.dalratix.appnovel.server.entity;

public class NovelIncome {

    /**
     * The amount fields from here down to total are plain strings with no validation, and they
     * stay null until set.
     */
    private String base;
    private int bookId;
    private String bookName;
    private String buyout;
    private String full;
    private String gift;
    private String member;
    private String other;
    private String subscribe;
    /**
     * total is stored on its own; nothing here computes it from the other amounts.
     */
    private String total;

    public String getBase() {
        return base;
    }

    public int getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBuyout() {
        return buyout;
    }

    public String getFull() {
        return full;
    }

    public String getGift() {
        return gift;
    }

    public String getMember() {
        return member;
    }

    public String getOther() {
        return other;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public String getTotal() {
        return total;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBuyout(String buyout) {
        this.buyout = buyout;
    }

    public void setFull(String full) {
        this.full = full;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
