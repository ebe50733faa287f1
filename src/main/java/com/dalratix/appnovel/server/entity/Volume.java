/*
 * Holds one volume of a book: ids, chapter count, sort position, title, creation time, delete flag
 * and notes. It can be passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the nine fields in one fixed order, four ints followed by five
 * strings, and CREATOR rebuilds instances through that constructor.
 */
package com.dalratix.appnovel.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Volume implements Parcelable {

    private int volumeId;
    private int bookId;
    private int chapterCount;
    private int sortNum;
    private String otherVolumeId;
    private String title;
    private String createTime;
    private String isDelete;
    private String notes;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side without the other shifts every later read and yields wrong values.
     */
    protected Volume(Parcel in) {
        volumeId = in.readInt();
        bookId = in.readInt();
        chapterCount = in.readInt();
        sortNum = in.readInt();
        otherVolumeId = in.readString();
        title = in.readString();
        isDelete = in.readString();
        notes = in.readString();
        createTime = in.readString();
    }

    /**
     * Android requires this static CREATOR field to unparcel Volume objects. newArray supplies
     * typed arrays for parcelled lists of volumes.
     */
    public static final Creator<Volume> CREATOR = new Creator<Volume>() {
        @Override
        public Volume createFromParcel(Parcel in) {
            return new Volume(in);
        }

        @Override
        public Volume[] newArray(int size) {
            return new Volume[size];
        }
    };

    public int getBookId() {
        return bookId;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getNotes() {
        return notes;
    }

    public String getOtherVolumeId() {
        return otherVolumeId;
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

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOtherVolumeId(String otherVolumeId) {
        this.otherVolumeId = otherVolumeId;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVolumeId(int volumeId) {
        this.volumeId = volumeId;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. The write order here must stay identical to the read order in
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(volumeId);
        parcel.writeInt(bookId);
        parcel.writeInt(chapterCount);
        parcel.writeInt(sortNum);
        parcel.writeString(otherVolumeId);
        parcel.writeString(title);
        parcel.writeString(isDelete);
        parcel.writeString(notes);
        parcel.writeString(createTime);
    }
}
