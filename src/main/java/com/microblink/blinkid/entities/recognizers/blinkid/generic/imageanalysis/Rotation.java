/*
 * Image rotations; native index -1 becomes null instead of a constant.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.imageanalysis;

public enum Rotation {
    Zero,
    Clockwise90,
    CounterClockwise90,
    UpsideDown,
    ;
}
