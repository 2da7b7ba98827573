/*
 * Runnable, posted by StatusMessageController, that moves pendingText onto the screen. The first
 * message is set without animation and later ones go through the switcher's animations. The view
 * is hidden whenever the shown text is empty.
 */
package com.microblink.blinkid.fragment.overlay.components.statusmsg;

import android.text.TextUtils;
import android.view.View;

/**
 * Task that updates the text in status message view.
 */
public final class StatusTextUpdater implements Runnable {

    public final StatusMessageController controller;

    public StatusTextUpdater(StatusMessageController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (!controller.pendingText.equals(controller.currentText)) {
            if (controller.currentText != null) { // animate text change
                controller.textSwitcher.setText(controller.pendingText);
            } else { // no animation on first message
                controller.textSwitcher.setCurrentText(controller.pendingText);
            }
            controller.currentText = controller.pendingText;
        }
        // Cleared only here, so the controller can schedule the next delayed change once this run
        // has happened.
        controller.postPending.set(false);
        // INVISIBLE rather than GONE keeps the view's space in the layout.
        if (TextUtils.isEmpty(controller.currentText)) {
            controller.textSwitcher.setVisibility(View.INVISIBLE);
        } else {
            controller.textSwitcher.setVisibility(View.VISIBLE);
        }
    }
}
