// Stand-in for the Aliyun player SDK's info codes the app reads.
package com.aliyun.player.bean;

public enum InfoCode {
    CacheError, BufferedPosition, CurrentPosition
}
