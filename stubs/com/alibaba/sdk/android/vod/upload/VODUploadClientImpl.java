// Stand-in for the Aliyun VOD upload SDK's client: no network; start() reports each queued file as started, then uploaded (or failed if it is missing).
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.util.Base64;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl implements VODUploadClient {
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setRegion(String region) {
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath));
    }

    @Override
    public void start() {
        for (UploadFileInfo info : files) {
            if ("INIT".equals(info.status)) {
                info.status = "UPLOADING";
                callback.onUploadStarted(info);
                if (new File(info.getFilePath()).isFile()) {
                    info.status = "SUCCESS";
                    callback.onUploadSucceed(info);
                } else {
                    info.status = "FAIL";
                    callback.onUploadFailed(info, "FileNotExist", "file not found: " + info.getFilePath());
                }
            }
        }
    }

    @Override
    public void stop() {
    }

    @Override
    public void resumeWithAuth(String uploadAuth) {
    }

    /** The upload address is Base64 JSON naming the endpoint, bucket and object of the file. */
    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        try {
            JSONObject address = new JSONObject(new String(Base64.decode(uploadAddress, Base64.DEFAULT), "UTF-8"));
            info.endpoint = address.optString("Endpoint");
            info.bucket = address.optString("Bucket");
            info.object = address.optString("FileName");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
