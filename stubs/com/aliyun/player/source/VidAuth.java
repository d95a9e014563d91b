// Stand-in for the Aliyun player SDK's video id + play credential source (the credential is carried, not checked).
package com.aliyun.player.source;

public class VidAuth {
    private String vid;

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getVid() {
        return vid;
    }

    /**
     * The play credential and the region are dropped here; the SDK uses both.
     */
    public void setPlayAuth(String playAuth) {
    }

    public void setRegion(String region) {
    }
}
