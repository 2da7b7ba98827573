/*
 * Runnable, posted to the UI thread, that enables or disables the start-sign fragment's primary
 * button from a passed flag combined with the fragment's all-checked test.
 */
package de.valvidex.core.ui.main;

import de.valvidex.core.ui.component.IDnowPrimaryButton;

public class ButtonEnableTask implements Runnable {
    public final QesStartSignFragment fragment;
    public final boolean enabled;

    public ButtonEnableTask(QesStartSignFragment fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        IDnowPrimaryButton button = fragment.button;
        if (button != null) {
            // enabled only when every phrase is checked and the passed flag allows it
            boolean visible = enabled;
            // For example, flag true with every phrase checked enables the button; flag false, or
            // any unchecked phrase, disables it; a null button is skipped.
            if (fragment.isAllChecked()) {
                visible = true && visible;
            } else {
                visible = false;
            }
            button.setEnabled(visible);
        }
    }
}
