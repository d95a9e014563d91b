// Stand-in for the Aliyun player SDK's error codes the app compares.
package com.aliyun.player.bean;

public enum ErrorCode {
    /**
     * These numbers are not the SDK's error codes, so compare constants rather than getValue
     * results.
     */
    ERROR_LOADING_TIMEOUT(1), ERROR_SERVER_POP_UNKNOWN(2);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
