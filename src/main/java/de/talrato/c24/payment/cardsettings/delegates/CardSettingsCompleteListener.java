/*
 * Single-method callback signalling completion, with no arguments and no result.
 */
package de.talrato.c24.payment.cardsettings.delegates;

public interface CardSettingsCompleteListener {
    void onComplete();
}
