package com.dalratix.appnovel.server.result;

import com.dalratix.appnovel.server.entity.Classify;

import java.util.ArrayList;

/**
 * Wraps the Classify list under classifyList, which is null until set.
 */
public class ClassifyResult {

    private ArrayList<Classify> classifyList;

    public ArrayList<Classify> getClassifyList() {
        return classifyList;
    }
}
