/*
 * Applies one posted text to the debug TextView, and does nothing when no view is set.
 */
package com.microblink.blinkid.fragment.overlay.components.debug;

import android.widget.TextView;

public final class TextUpdater implements Runnable {

    public final DebugTextListener owner;

    public final String text;

    public TextUpdater(DebugTextListener owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void run() {
        TextView textView = owner.owner.textView;

        if (textView != null) {
            CharSequence currentText = textView.getText();

            // Skips setText when the view's current text already equals the string, so repeated
            // identical updates don't reset the view.
            if (!currentText.equals(text)) {
                textView.setText(text);
            }
        }
    }

}
