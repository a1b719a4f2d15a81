package com.mellezo.utils;

/**
 * Shape of a letter avatar: HEADER fills its view as a rectangle (profile header), b is round.
 */
public enum AvatarStyle {
    HEADER,
    b
}
