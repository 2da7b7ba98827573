/*
 * Lottie value callback that paints any layer it is attached to in one fixed color with SRC_ATOP,
 * keeping the layer's alpha. The flashlight attaches it with white to every layer on each click.
 */
package de.valvidex.core.ui.component;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public class TintColorCallback implements SimpleLottieValueCallback<ColorFilter> {

    /**
     * Fixed at construction; getValue builds a new filter from it on each call.
     */
    public final int color;

    public TintColorCallback(IDnowLottieFlashLight lottieFlashLight, int color) {
        this.color = color;
    }

    @Override
    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
