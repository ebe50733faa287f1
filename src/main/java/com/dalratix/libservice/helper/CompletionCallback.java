/*
 * Receives the result of one OSS upload and passes it to the listener of its UploadTask, tagged
 * with that task's position. On success, the request's object key is reported as the remote path,
 * alongside the local absolute path.
 */
package com.dalratix.libservice.helper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ToastUtils;

class CompletionCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final UploadTask task;
    final String absolutePath;

    @Override
    public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
        // 本地异常时serviceException为空，服务端异常时clientException为空
        if (serviceException != null) {
            serviceException.printStackTrace();
        }
        if (clientException != null) {
            clientException.printStackTrace();
        }
        // With no listener, the failure is only logged, and the 403 toast below is skipped as
        // well.
        if (task.listener == null) {
            return;
        }
        task.listener.onFailure(task.position);
        // A 403 status from the server is the one case that also tells the user, through a short
        // toast.
        if (serviceException != null && serviceException.getStatusCode() == 403){
            ToastUtils.showShort("上传失败，请退出重试");
        }
    }


    @Override
    public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
        if (task.listener == null) {
            return;
        }
        // The object key is the directory plus the generated name set by UploadTask, for example
        // files/ followed by 32 characters and .jpg.
        String remotePath = putObjectRequest.getObjectKey();
        task.listener.onSuccess(task.position, absolutePath, remotePath);
    }

    CompletionCallback(final UploadTask task, final String absolutePath) {
        this.task = task;
        this.absolutePath = absolutePath;
    }
}
