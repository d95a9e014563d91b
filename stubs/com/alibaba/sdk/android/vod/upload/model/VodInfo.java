// Stand-in for the Aliyun VOD upload SDK's video metadata.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
}
