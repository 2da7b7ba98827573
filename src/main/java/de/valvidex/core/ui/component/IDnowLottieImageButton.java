/*
 * A Lottie image button that tints its normalState layers to show its state. Each constructor
 * calls setupTouch, which installs a touch listener and clears the tint. While the enabled field
 * is true, a press tints those layers through PressedTintCallback, and a release or cancel clears
 * the tint again. disable applies a BUTTON_DISABLED tint and stops clicks, and enable clears the
 * tint and restores clicks. No constructor calls enable, so enabled starts false and presses show
 * no tint until enable has run.
 */
package de.valvidex.core.ui.component;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import de.valvidex.core.ui.ThemeColors;

public class IDnowLottieImageButton extends LottieAnimationView {
    /**
     * Read only by the touch listener; setClickable handles the click side.
     */
    public boolean enabled;

    public IDnowLottieImageButton(Context context) {
        super(context);
        setupTouch();
    }

    public void disable() {
        enabled = false;
        setClickable(false);
        // Stays in place until enable resets it, because touches cannot change the tint while
        // enabled is false.
        addValueCallback(new KeyPath("normalState", "**"), LottieProperty.COLOR_FILTER,
                new SimpleLottieValueCallback<ColorFilter>() {
            @Override
            public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                // SRC_ATOP paints the color only where the layers already draw, keeping their
                // alpha.
                return new PorterDuffColorFilter(ThemeColors.getColor(ThemeColors.ThemeColor.BUTTON_DISABLED),
                        PorterDuff.Mode.SRC_ATOP);
            }
        });
    }

    public void enable() {
        enabled = true;
        setClickable(true);
        resetColorFilter();
    }

    public final void setupTouch() {
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only DOWN, UP and CANCEL change the tint; other actions leave it as it is. Returning
                // false lets the event go on to normal click handling.
                if (enabled) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        addValueCallback(new KeyPath("normalState", "**"), LottieProperty.COLOR_FILTER,
                                new PressedTintCallback(IDnowLottieImageButton.this));
                    } else if (event.getAction() == MotionEvent.ACTION_UP
                            || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        resetColorFilter();
                    }
                }
                return false;
            }
        });
        // Starts with no tint, the same state that enable and a release produce.
        resetColorFilter();
    }

    public final void resetColorFilter() {
        addValueCallback(new KeyPath("normalState", "**"), LottieProperty.COLOR_FILTER,
                new SimpleLottieValueCallback<ColorFilter>() {
            @Override
            public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                // A null filter leaves the normalState layers drawn in their own colors.
                return null;
            }
        });
    }

    public IDnowLottieImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTouch();
    }

    public IDnowLottieImageButton(Context context, AttributeSet attrs, int defstyle) {
        super(context, attrs, defstyle);
        setupTouch();
    }

}
