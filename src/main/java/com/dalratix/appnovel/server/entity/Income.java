/*
 * Holds one month's settlement summary: pre-tax and after-tax income, tax, amounts carried over
 * from the previous month and into the next, settlement time and state, and a per-book NovelIncome
 * breakdown in detail. All amounts are kept as strings and are never parsed here. getStatusString
 * is the only method that interprets a field: it turns the numeric settleStatus code into its
 * display label.
 */
package com.dalratix.appnovel.server.entity;

import java.util.List;

public class Income {

    /**
     * 当月实际收入（扣除税费）
     */
    private String actualIncome;
    /**
     * 上月结转
     */
    private String carryMonthLast;
    /**
     * 下月结转
     */
    private String carryMonthNext;
    /**
     * 每本书的收益
     */
    private List<NovelIncome> detail;
    /**
     * 当月总收入（税前）*/
    private String preTaxIncome;
    /**
     * 结算状态：1待提交，2待审核，3待打款，4已结算，5审核拒绝，6打款拒绝，7结转下月*/
    private String settleStatus;
    /**
     * 结算时间*/
    private String settleTime;
    /**
     * 税费*/
    private String tax;
    /**
     * 总收入
     */
    private String totalCount;

    public String getActualIncome() {
        return actualIncome;
    }

    public String getCarryMonthLast() {
        return carryMonthLast;
    }

    public String getCarryMonthNext() {
        return carryMonthNext;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * object.
     */
    public List<NovelIncome> getDetail() {
        return detail;
    }

    public String getPreTaxIncome() {
        return preTaxIncome;
    }

    public String getSettleStatus() {
        return settleStatus;
    }

    public String getSettleTime() {
        return settleTime;
    }

    /**
     * Maps the codes "1" to "7" described on settleStatus to their Chinese labels, so "4" gives
     * 已结算. Any other code gives a single space. settleStatus must be set before calling, because a
     * switch on a null String throws NullPointerException.
     */
    public String getStatusString(){
        switch (settleStatus){
            case "1":
                return "待提交";
            case "2":
                return "待审核";
            case "3":
                return "待打款";
            case "4":
                return "已结算";
            case "5":
                return "审核拒绝";
            case "6":
                return "打款拒绝";
            case "7":
                return "结转下月";
            default:
                return " ";
        }
    }

    public String getTax() {
        return tax;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setActualIncome(String actualIncome) {
        this.actualIncome = actualIncome;
    }

    public void setCarryMonthLast(String carryMonthLast) {
        this.carryMonthLast = carryMonthLast;
    }

    public void setCarryMonthNext(String carryMonthNext) {
        this.carryMonthNext = carryMonthNext;
    }

    public void setDetail(List<NovelIncome> detail) {
        this.detail = detail;
    }

    public void setPreTaxIncome(String preTaxIncome) {
        this.preTaxIncome = preTaxIncome;
    }

    public void setSettleStatus(String settleStatus) {
        this.settleStatus = settleStatus;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
