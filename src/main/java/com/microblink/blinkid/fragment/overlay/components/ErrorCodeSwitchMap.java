/*
 * Builds a lookup table from each NotSupportedReason ordinal to a small case number, 1 to 6 for
 * the six reasons in the order written here, whatever their ordinals are. For example, NO_CAMERA
 * always gets 5. Any reason not listed keeps the default 0.
 */
package com.microblink.blinkid.fragment.overlay.components;

import com.microblink.blinkid.view.NotSupportedReason;

public abstract class ErrorCodeSwitchMap {
    public static final int[] $SwitchMap$com$microblink$blinkid$view$NotSupportedReason = new int[NotSupportedReason.values().length];

    static {
        // Each entry has its own try, so a constant missing from the enum at run time raises
        // NoSuchFieldError for that entry alone. That entry is skipped and keeps 0, while the
        // remaining entries are still filled in.
        try {
            $SwitchMap$com$microblink$blinkid$view$NotSupportedReason[NotSupportedReason.CUSTOM_UI_FORBIDDEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$microblink$blinkid$view$NotSupportedReason[NotSupportedReason.INVALID_OR_MISSING_LICENSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$microblink$blinkid$view$NotSupportedReason[NotSupportedReason.UNSUPPORTED_ANDROID_VERSION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$microblink$blinkid$view$NotSupportedReason[NotSupportedReason.BLACKLISTED_DEVICE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$microblink$blinkid$view$NotSupportedReason[NotSupportedReason.NO_CAMERA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$microblink$blinkid$view$NotSupportedReason[NotSupportedReason.UNSUPPORTED_PROCESSOR_ARCHITECTURE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
