/*
 * Uploads local files to OSS storage through one shared client. upload runs an RxJava chain that
 * builds the client if needed and hands it to an UploadTask, which starts an asynchronous put.
 * Results arrive through the OnUploadListener, not through the stream. The client gets temporary
 * credentials from the config saved by ServerConfigHelper, so that config must exist before the
 * first upload.
 */
package com.dalratix.libservice.helper;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.dalratix.libbase.server.ServerConfig;
import com.dalratix.libservice.server.entity.service.OssConfig;

import scheduler.AppSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.util.Random;

/**
 * 上传工具类
 */

public class UploadManager {

    /**
     * The public Aliyun endpoint. The client is given the server URL setting instead
     * (ServerConfig), whose host serves the uploads too.
     */
    public static final String OSS_ENDPOINT = "https://oss-cn-hangzhou.aliyuncs.com";
    private OSS oss;
    private static volatile UploadManager instance;
    /**
     * Created once by createOssClient and reused for every upload.
     */
    private OSSClient ossClient;


    /**
     * 上传监听器
     */
    public interface OnUploadListener {
        /**
         * 上传成功
         */
        void onSuccess(int position, String path, String remotePath);

        /**
         * 失败
         */
        void onFailure(int position);

        /**
         * 上传进度
         *
         * @param currentSize
         * @param totalSize
         */
        void onProgress(int position, long currentSize, long totalSize);
    }

    private UploadManager() {

    }

    public static UploadManager getInstance() {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }

    public void initialize(Context context) {
    }

    /**
     * synchronized so that concurrent uploads build only one client; later calls return that
     * client and ignore their context.
     */
    private synchronized OSS createOssClient(Context context) {
        if (null == ossClient) {
            OSSFederationCredentialProvider credentialProvider = createCredentialProvider();
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15000); // 连接超时15秒
            conf.setSocketTimeout(15000); // socket超时15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
            conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
            ossClient = new OSSClient(context, ServerConfig.get().getBaseUrl(), credentialProvider, conf);
        }
        return ossClient;
    }

    public static OSSFederationCredentialProvider createCredentialProvider() {
        return new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() throws ClientException {
                // Read each time the SDK asks for a token, so a config saved later by
                // fetchOssConfig is picked up without rebuilding the client.
                OssConfig ossConfig = ServerConfigHelper.getInstance().getOssConfig();
                if (ossConfig == null) {
                    throw new ClientException("OSS config has not been saved yet");
                }
                return new OSSFederationToken(
                        ossConfig.getAccessKeyId(),
                        ossConfig.getAccessKeySecret(),
                        ossConfig.getSecurityToken(),
                        ossConfig.getExpiration());
            }
        };
    }

    /**
     * 生成32位随机文件名，并按原文件后缀补上扩展名
     */
    public static String generateObjectName(String filePath) {
        StringBuffer sb = null;
        try {
            sb = new StringBuffer();
            String digits = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
            Random rnd = new Random();
            // Each of the 32 characters comes from the 62-symbol alphabet; nextInt(62) yields 0 to
            // 61, so idx + 1 never passes the end of the string.
            for (int i = 0; i < 32; ++i) {
                int idx = rnd.nextInt(62);
                sb.append(digits.substring(idx, idx + 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (sb == null) {
            return "getUUIDByRules32Image.png";
        }

        // Suffix matching is case-sensitive, and only .jpg, .jpeg and .gif are kept: a.jpeg keeps
        // .jpeg, while a.JPG, a.webp or a name without an extension all get .png.
        if (!TextUtils.isEmpty(filePath)) {
            if (filePath.endsWith(".jpg")) {
                return sb + ".jpg";
            } else if (filePath.endsWith(".jpeg")) {
                return sb + ".jpeg";
            } else if (filePath.endsWith(".gif")) {
                return sb + ".gif";
            }
        }

        return sb + ".png";
    }

    /**
     * position is not used here except to be echoed back in every listener callback, so callers
     * can tell parallel uploads apart.
     */
    public void upload(Context context, final int position, final File uploadFilePath, final OnUploadListener onUploadListener) {
        Observable.just(context)
                .map(new Function<Context, OSS>() {
                    @Override
                    public OSS apply(Context context) throws Exception {
                        return createOssClient(context);
                    }
                })
                .map(new UploadTask(this, uploadFilePath, onUploadListener, position))
                .compose(AppSchedulers.io())
                .subscribe();
    }
}
