/*
 * One node in a tree of categories. Each node has an id, a name, a logo, a book type and the id of
 * its parent, and childList holds the nodes beneath it. isChild reads parentId to tell top-level
 * entries from nested ones.
 */
package com.dalratix.appnovel.server.entity;

import java.util.List;

public class Classify {

    private String bookType;
    private int classifyId;
    private String classifyName;
    private String logo;
    private int parentId;
    /**
     * Holds nested Classify entries, so the tree can be any depth; it stays null until set.
     */
    private List<Classify> childList;

    public String getBookType() {
        return bookType;
    }

    public List<Classify> getChildList() {
        return childList;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getLogo() {
        return logo;
    }

    public int getParentId() {
        return parentId;
    }

    /**
     * parentId 0 marks a top-level entry, so an instance whose parentId was never filled in counts
     * as top level; parentId 12 gives true.
     */
    public boolean isChild() {
        return parentId != 0;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public void setChildList(List<Classify> childList) {
        this.childList = childList;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

}
