/*
 * Plain holder for one book's income figures, with the book's id and name and separate int amounts
 * per source. It performs no arithmetic on them.
 */
package com.dalratix.appnovel.server.entity;

public class BookCoin {

    private int subscribe;
    private int reward;
    private int member;
    private int blade;
    /**
     * Stored as given; getTotal returns this field and never sums subscribe, reward, member, blade
     * and yearVip.
     */
    private int total;
    private String bookName;
    private int bookId;
    private int yearVip;

    public int getBlade() {
        return blade;
    }

    public int getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public int getMember() {
        return member;
    }

    public int getReward() {
        return reward;
    }

    public int getSubscribe() {
        return subscribe;
    }

    public int getTotal() {
        return total;
    }

    public int getYearVip() {
        return yearVip;
    }

    public void setBlade(int blade) {
        this.blade = blade;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setMember(int member) {
        this.member = member;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setYearVip(int yearVip) {
        this.yearVip = yearVip;
    }
}
