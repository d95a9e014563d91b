// Stand-in for the Aliyun player SDK's list player: sources are added under a uid and played with moveTo.
package com.aliyun.player;

import com.aliyun.player.source.StsInfo;

public interface AliListPlayer extends IPlayer {
    void moveTo(String uid);

    void moveTo(String uid, StsInfo stsInfo);

    void addVid(String vid, String uid);

    void addUrl(String url, String uid);
}
