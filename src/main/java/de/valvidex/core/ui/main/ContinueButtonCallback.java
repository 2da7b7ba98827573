/*
 * Enables the address form's continue button one second after the network returns, and disables it
 * at once when the network is lost.
 */
package de.valvidex.core.ui.main;

import de.valvidex.core.network.NetworkStateListener;

public class ContinueButtonCallback implements NetworkStateListener {

    public final AddressFormFragment fragment;

    /**
     * Kept as a single instance so removeCallbacks can cancel a pending enable; a loss within that
     * second leaves the button disabled.
     */
    private final Runnable enableRunnable = this::enableButton;

    public ContinueButtonCallback(AddressFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNetworkAvailable() {
        if (fragment.continueButton != null) {
            fragment.continueButton.postDelayed(enableRunnable, 1000);
        }
    }

    private void enableButton() {
        // Skipped once the fragment's view is gone.
        if (fragment.getView() != null) {
            fragment.continueButton.setEnabled(true);
        }
    }

    @Override
    public void onNetworkLost() {
        if (fragment.continueButton != null) {
            fragment.continueButton.removeCallbacks(enableRunnable);
            fragment.continueButton.setEnabled(false);
        }
    }
}
