/*
 * Pixel sizes of dimension resources, and the screen size as a Point.
 */
package de.talrato.c24.base.util;

import android.graphics.Point;

@kotlin.Metadata
public interface ScreenMetrics {
    int getDimensionPixels(int dimenRes);

    Point getScreenSize();
}
