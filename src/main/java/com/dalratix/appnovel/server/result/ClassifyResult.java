package com.dalratix.appnovel.server.result;

import com.dalratix.appnovel.server.entity.Classify;

import java.util.ArrayList;

/**
 * Wraps the first-level categories, each with its childList, under classifyList.
 */
public class ClassifyResult {

    private ArrayList<Classify> classifyList;

    public ArrayList<Classify> getClassifyList() {
        return classifyList;
    }

    public void setClassifyList(ArrayList<Classify> classifyList) {
        this.classifyList = classifyList;
    }
}
