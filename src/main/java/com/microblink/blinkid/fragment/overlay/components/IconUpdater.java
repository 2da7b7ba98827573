/*
 * Refreshes the torch icon from the shared TorchControl state; callers post it to the icon view,
 * so it runs on the UI thread.
 */
package com.microblink.blinkid.fragment.overlay.components;

public final class IconUpdater implements Runnable {

    public final TorchControl owner;

    public IconUpdater(TorchControl owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TorchControl owner = this.owner;

        // Torch on shows offDrawable and torch off shows onDrawable.
        if (owner.torchOn) {
            owner.icon.setImageDrawable(owner.offDrawable);
        } else {
            owner.icon.setImageDrawable(owner.onDrawable);
        }

        owner.icon.requestLayout();
    }
}
