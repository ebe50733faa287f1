/*
 * Turns a local file into an OSS put request and starts it asynchronously on the given client,
 * wiring progress and completion callbacks back to its listener and position.
 */
package com.dalratix.libservice.helper;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import io.reactivex.rxjava3.functions.Function;

import java.io.File;

class UploadTask implements Function<OSS, String> {
    final UploadManager uploadManager;
    final File uploadFile;
    final UploadManager.OnUploadListener listener;
    final int position;

    @Override
    public String apply(OSS oss) throws Exception {
        String absolutePath = uploadFile.getAbsolutePath();
        // The key is the OSS directory plus a random name, for example files/ followed by 32
        // characters and .png for a .webp file; the bucket name is fixed.
        PutObjectRequest putObjectRequest = new PutObjectRequest("example-novel", ServerConfigHelper.getInstance().getOssDirectory() + UploadManager.generateObjectName(absolutePath), absolutePath);
        putObjectRequest.setProgressCallback(new ProgressCallback(this));
        oss.asyncPutObject(putObjectRequest, new CompletionCallback(this, absolutePath));
        return absolutePath;
    }

    UploadTask(final UploadManager uploadManager, final File uploadFile, final UploadManager.OnUploadListener listener, final int position) {
        this.uploadManager = uploadManager;
        this.uploadFile = uploadFile;
        this.listener = listener;
        this.position = position;
    }
}
