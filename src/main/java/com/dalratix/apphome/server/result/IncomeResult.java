/*
 * Wraps the list of income items returned for a query, exposing it through accessors named detail
 * while storing it in incomeItemVoList.
 */
package com.dalratix.apphome.server.result;

import com.dalratix.apphome.server.entity.IncomeItem;

import java.util.ArrayList;

public class IncomeResult {

    private ArrayList<IncomeItem> incomeItemVoList;

    public ArrayList<IncomeItem> getDetail() {
        return incomeItemVoList;
    }

    public void setDetail(ArrayList<IncomeItem> detail) {
        this.incomeItemVoList = detail;
    }
}
