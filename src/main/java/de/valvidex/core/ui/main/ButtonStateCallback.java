/*
 * Ties the capture screen's primary button and shutter to network state. Losing the network
 * removes any pending re-enable and disables both controls while the screen is visible. Regaining
 * it posts a runnable that re-enables them one second later. Posting and removing use the same
 * runnable instance, which is what lets removeCallbacks find it.
 */
package de.valvidex.core.ui.main;

import android.view.View;

import de.talrato.c24.commonui.views.pininputview.ViewActionRunnable;
import de.valvidex.core.network.NetworkStateListener;
import de.valvidex.core.ui.component.IDnowPrimaryButton;

public class ButtonStateCallback implements NetworkStateListener {
    public final CaptureScreen captureScreen;

    /**
     * Created once per callback so onNetworkLost removes exactly the instance that
     * onNetworkAvailable posted.
     */
    private final Runnable enableRunnable = new ViewActionRunnable(this, 13);

    public ButtonStateCallback(CaptureScreen screen) {
        this.captureScreen = screen;
    }

    // Entry point for the delayed runnable that re-enables the button.
    public static void invokeEnableButton(ButtonStateCallback callback) {
        callback.enableButton();
    }

    private void enableButton() {
        // The view check matters because the delayed runnable can fire after the fragment's view
        // is gone. The shutter is expected to exist whenever the primary button does.
        if (this.captureScreen.getView() != null) {
            IDnowPrimaryButton iDnowPrimaryButton = this.captureScreen.primaryButton;
            if (iDnowPrimaryButton != null) {
                iDnowPrimaryButton.setEnabled(true);
                this.captureScreen.shutter.setClickable(true);
            }
        }
    }

    @Override
    public void onNetworkLost() {
        if (this.captureScreen.primaryButton != null) {
            // Removing first stops an earlier queued re-enable from undoing this disable moment
            // later.
            this.captureScreen.primaryButton.removeCallbacks(enableRunnable);
        }
        if (this.captureScreen.getView() != null) {
            CaptureScreen screen = this.captureScreen;
            if (screen.primaryButton != null && screen.isVisible()) {
                this.captureScreen.primaryButton.setEnabled(false);
                this.captureScreen.shutter.setClickable(false);
            }
        }
    }

    @Override
    public void onNetworkAvailable() {
        View view = this.captureScreen.primaryButton;
        if (view != null) {
            // For example, if the network returns at 0 s and drops again at 0.5 s, the runnable is
            // removed before its 1 s run, so the button stays disabled.
            view.postDelayed(enableRunnable, 1000);
        }
    }
}
