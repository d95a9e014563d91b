/*
 * Declares the one Small screen mode.
 */
package com.fenlelia.icenterteacher.view.alivideoplayer.utils;

/**
 * Screen modes of the player view.
 */
public enum AliyunScreenMode {
    Small
}
