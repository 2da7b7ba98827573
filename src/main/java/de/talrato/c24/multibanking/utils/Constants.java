/*
 * Collects the tuning limits for the flicker TAN display: size bounded between 0.5 and 1.0 in
 * steps of 0.1, speed bounded between 5 and 5000 in steps of 50, and a sensor threshold of 30.
 */
package de.talrato.c24.multibanking.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
@StabilityInferred(parameters = 0)
public final class Constants {
    public static final int FLICKER_SENSOR_DEGREE_THRESHOLD = 30;
    /**
     * The default size equals the maximum 1.0; five steps of 0.1 reach the minimum 0.5.
     */
    public static final float FLICKER_TAN_SIZE_DEFAULT = 1.0f;
    public static final float FLICKER_TAN_SIZE_INTERVAL = 0.1f;
    public static final float FLICKER_TAN_SIZE_MAX = 1.0f;
    public static final float FLICKER_TAN_SIZE_MIN = 0.5f;
    /**
     * The default speed of 30 lies between the limits 5 and 5000 but is not a multiple of the 50
     * step.
     */
    public static final int FLICKER_TAN_SPEED_DEFAULT = 30;
    public static final int FLICKER_TAN_SPEED_INTERVAL = 50;
    public static final int FLICKER_TAN_SPEED_MAX = 5000;
    public static final int FLICKER_TAN_SPEED_MIN = 5;

    @NotNull
    public static final Constants INSTANCE = new Constants();
    public static final int $stable = 0;

    private Constants() {
    }
}
