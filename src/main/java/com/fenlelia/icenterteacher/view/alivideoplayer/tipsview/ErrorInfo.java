/*
 * Two values: normal, or no internet connection.
 */
package com.fenlelia.icenterteacher.view.alivideoplayer.tipsview;

/**
 * The network state a player screen records.
 */
public enum ErrorInfo {
    Normal, UnConnectInternet
}
