/*
 * Single-method callback signalling dismissal, with no arguments or result.
 */
package de.talrato.c24.payment.cardsettings.delegates;

public interface CardSettingsDismissListener {
    void onDismiss();
}
