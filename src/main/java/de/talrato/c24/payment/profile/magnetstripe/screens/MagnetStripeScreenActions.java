/*
 * Callbacks the magnet stripe screen raises: close, continue, and switching the stripe on or off.
 */
package de.talrato.c24.payment.profile.magnetstripe.screens;

import kotlin.Metadata;

@Metadata
public interface MagnetStripeScreenActions {
    void onClose();

    void onContinue();

    void setMagnetStripeEnabled(boolean enabled);
}
