/*
 * Forwards upload progress for one UploadTask to its listener with the task's position, for
 * example 512000 of 2048000 bytes; does nothing when the task has no listener.
 */
package com.dalratix.libservice.helper;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class ProgressCallback implements OSSProgressCallback<PutObjectRequest> {
    final UploadTask task;

    @Override
    public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
        if (task.listener == null) {
            return;
        }
        task.listener.onProgress(task.position, currentSize, totalSize);
    }

    ProgressCallback(final UploadTask task) {
        this.task = task;
    }
}
