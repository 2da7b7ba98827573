/*
 * Callback that receives one floating-point rectangle.
 */
package com.microblink.blinkid.view;

import android.graphics.RectF;

public interface RectListener {
    void onRect(RectF rect);
}
