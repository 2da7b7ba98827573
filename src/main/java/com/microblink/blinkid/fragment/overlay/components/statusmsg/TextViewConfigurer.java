package com.microblink.blinkid.fragment.overlay.components.statusmsg;

import android.widget.TextView;

/**
 * Configures instances of {@link TextView} created by {@link TextViewFactory}.
 */
public interface TextViewConfigurer {

    /**
     * Called for every {@link TextView} that will be displayed by given {@link android.widget.TextSwitcher}.
     * @param textView {@link TextView} instance.
     */
    void configure(TextView textView);
}
