/*
 * Receives text callbacks and posts each one through the overlay's Handler as a TextUpdater, which
 * sets the debug TextView on that Handler's thread.
 */
package com.microblink.blinkid.fragment.overlay.components.debug;

import com.microblink.blinkid.metadata.text.TextListener;

public final class DebugTextListener implements TextListener {

    public final DebugOverlay owner;

    public DebugTextListener(DebugOverlay owner) {
        this.owner = owner;
    }

    @Override
    public final void onText(String text) {
        owner.handler.post(new TextUpdater(this, text));
    }

}
