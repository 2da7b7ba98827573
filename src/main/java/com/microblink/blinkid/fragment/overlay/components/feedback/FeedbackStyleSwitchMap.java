/*
 * Maps each OcrResultDisplayMode ordinal to a case number: STATIC_CHARS gets 1, ANIMATED_DOTS gets
 * 2, NOTHING gets 3, and any other mode keeps 0.
 */
package com.microblink.blinkid.fragment.overlay.components.feedback;

import com.microblink.blinkid.uisettings.options.OcrResultDisplayMode;

public abstract class FeedbackStyleSwitchMap {
    public static final int[] $SwitchMap$com$microblink$blinkid$uisettings$options$OcrResultDisplayMode = new int[OcrResultDisplayMode.values().length];

    static {
        // A constant missing from the enum at run time throws NoSuchFieldError, which is caught,
        // so only that entry stays 0.
        try {
            $SwitchMap$com$microblink$blinkid$uisettings$options$OcrResultDisplayMode[OcrResultDisplayMode.STATIC_CHARS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$microblink$blinkid$uisettings$options$OcrResultDisplayMode[OcrResultDisplayMode.ANIMATED_DOTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$microblink$blinkid$uisettings$options$OcrResultDisplayMode[OcrResultDisplayMode.NOTHING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
