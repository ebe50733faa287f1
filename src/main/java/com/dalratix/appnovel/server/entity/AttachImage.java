/*
 * Describes one image placed in a chapter at a paragraph index, with its remote url, its local
 * file path and its pixel size. When a local path is given, the constructor reads the file's size
 * and rotation so that width and height describe the image as displayed. The Int getters turn an
 * unknown size into a fixed 1500 fallback, and isVertical compares those values.
 */
package com.dalratix.appnovel.server.entity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

public class AttachImage {

    /**
     * 图片位置下标
     */
    private int paragraphIndex;
    /**
     * 图片Url
     */
    private String imgUrl;
    /**
     * 图片本地id
     */
    private String imgName;

    /**
     * 图片宽高
     */
    private int width;
    private int height;

    /**
     * 本地图记录路径
     */
    private String localPath;

    public AttachImage(int paragraphIndex, String imgUrl, String localPath) {
        this.paragraphIndex = paragraphIndex;
        this.imgUrl = imgUrl;
        this.localPath = localPath;
        // Size is only measured for a non-empty path; a null or empty path leaves width and height
        // at 0.
        if (!TextUtils.isEmpty(localPath)) {
            try {
                int[] size = ImageUtils.getSize(new File(localPath));
                int rotate = ImageUtils.getRotateDegree(localPath);
                // Size is taken only when getSize yields exactly two values and the rotation is
                // non-negative; otherwise, or if either call throws, width and height stay 0.
                if (size.length == 2 && rotate >= 0) {
                    // 旋转 90 / 270 度时宽高互换
                    if (rotate / 90 % 2 == 0) {
                        // rotate / 90 % 2 is 0 for 0 and 180 degrees, so the measured size is
                        // kept. For 90 degrees, 90 / 90 = 1 and 1 % 2 = 1, so a file measured
                        // 4000x3000 is stored as width 3000, height 4000.
                        this.width = size[0];
                        this.height = size[1];
                    }else{
                        this.width = size[1];
                        this.height = size[0];
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    public int getHeight() {
        return height;
    }

    public int getHeightInt() {
        // A 0 in either dimension means the size is unknown, and both Int getters then return
        // 1500, treating the image as a 1500 by 1500 square.
        if (width == 0 || height == 0) {
            return 1500;
        }
        return height;
    }

    public String getImgName() {
        return imgName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public int getParagraphIndex() {
        return paragraphIndex;
    }

    public int getWidth() {
        return width;
    }


    public int getWidthInt() {
        if (width == 0 || height == 0) {
            return 1500;
        }
        return width;
    }

    /**
     * Uses the fallback-aware values, so an image of unknown size is never vertical; width 1080
     * with height 1920 gives true.
     */
    public boolean isVertical() {
        return getHeightInt() > getWidthInt();
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }


    /**
     * Only stores the path; the width and height measured in the constructor are not recomputed.
     */
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setParagraphIndex(int paragraphIndex) {
        this.paragraphIndex = paragraphIndex;
    }

    public void setWidth(int width) {
        this.width = width;
    }



    @Override
    public String toString() {
        return "AttachImage{" +
                "paragraphIndex=" + paragraphIndex +
                ", imgUrl='" + imgUrl + '\'' +
                ", imgName='" + imgName + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", localPath='" + localPath + '\'' +
                '}';
    }
}
