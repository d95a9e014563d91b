// Stand-in for the Aliyun VOD upload SDK's file entry.
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {
    private final String filePath;
    public String endpoint;
    public String bucket;
    public String object;
    public String status = "INIT";

    public UploadFileInfo(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getBucket() {
        return bucket;
    }

    public String getObject() {
        return object;
    }

    public String getStatus() {
        return status;
    }
}
