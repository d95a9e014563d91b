/*
 * Declares the single Red theme value.
 */
package com.fenlelia.icenterteacher.view.alivideoplayer.theme;

/**
 * Colour themes of the player's controls.
 */
public enum Theme {
    Red
}
