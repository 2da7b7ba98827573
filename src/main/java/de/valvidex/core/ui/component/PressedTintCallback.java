/*
 * Lottie value callback that gives any layer it is attached to the PRIMARY_BUTTON_PRESSED color
 * with SRC_ATOP, so the layer's transparency is kept. IDnowLottieImageButton attaches it to its
 * normalState layers on touch down.
 */
package de.valvidex.core.ui.component;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import de.valvidex.core.ui.ThemeColors;

public class PressedTintCallback implements SimpleLottieValueCallback<ColorFilter> {

    public PressedTintCallback(IDnowLottieImageButton button) {}

    @Override
    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        return new PorterDuffColorFilter(ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_BUTTON_PRESSED), PorterDuff.Mode.SRC_ATOP);
    }
}
