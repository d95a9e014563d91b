// Stand-in for the Aliyun player SDK's STS credential (carried, not checked).
package com.aliyun.player.source;

public class StsInfo {
}
