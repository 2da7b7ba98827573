/*
 * Builds each TextView that the TextSwitcher asks for. It centres the text and then passes the
 * view to the TextViewConfigurer for styling.
 */
package com.microblink.blinkid.fragment.overlay.components.statusmsg;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * Creates {@link TextView} instances for underlying {@link android.widget.TextSwitcher}.
 */
public final class TextViewFactory implements ViewSwitcher.ViewFactory {

    public final Context context;

    public final TextViewConfigurer configurer;

    public TextViewFactory(Context context, TextViewConfigurer configurer) {
        this.context = context;
        this.configurer = configurer;
    }

    @Override
    public final View makeView() {
        TextView textView = new TextView(context);
        // Set before the configurer runs, so the configurer can override the gravity.
        textView.setGravity(Gravity.CENTER);
        configurer.configure(textView);
        return textView;
    }
}
