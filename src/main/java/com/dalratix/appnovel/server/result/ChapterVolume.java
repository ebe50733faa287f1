/*
 * Describes one volume: its id, title, sort number, a chapter count and its Chapter entries.
 * chapterCount is stored on its own and never derived from list, so the two can differ. list is
 * null until set, and the getter returns that same list object.
 */
package com.dalratix.appnovel.server.result;

import java.util.List;

public class ChapterVolume {

    private int chapterCount;
    /**
     * Chapter entries belonging to this volume, in whatever order the setter supplied.
     */
    private List< Chapter > list;
    private int sortNum;
    private String title;
    private int volumeId;

    public int getChapterCount() {
        return chapterCount;
    }

    public List< Chapter > getList() {
        return list;
    }

    public int getSortNum() {
        return sortNum;
    }

    public String getTitle() {
        return title;
    }

    public int getVolumeId() {
        return volumeId;
    }

    public void setChapterCount( int chapterCount ) {
        this.chapterCount = chapterCount;
    }

    public void setList( List< Chapter > list ) {
        this.list = list;
    }

    public void setSortNum( int sortNum ) {
        this.sortNum = sortNum;
    }

    public void setTitle( String title ) {
        this.title = title;
    }

    public void setVolumeId( int volumeId ) {
        this.volumeId = volumeId;
    }
}
