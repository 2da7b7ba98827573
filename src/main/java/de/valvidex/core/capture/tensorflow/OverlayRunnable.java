/*
 * Maps an action code to one of three overlay callbacks for the main thread: 0 clears the feedback
 * message, 1 resets the card border color, and any other code, such as draw's 2, copies the corner
 * colors to the border.
 */
package de.valvidex.core.capture.tensorflow;

public final class OverlayRunnable implements Runnable {
    public final int action;
    public final IDnowTFOverlayView overlay;

    public OverlayRunnable(IDnowTFOverlayView overlay, int action) {
        this.action = action;
        this.overlay = overlay;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                IDnowTFOverlayView.runClearMessage(overlay);
                break;
            case 1:
                IDnowTFOverlayView.runSetBorderNormal(overlay);
                break;
            default:
                IDnowTFOverlayView.runApplyColors(overlay);
        }
    }
}
