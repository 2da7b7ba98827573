/*
 * Exposes one shared CardCodeFragmentArgsHelper instance as Companion; the holder cannot be
 * instantiated.
 */
package de.talrato.c24.payment.cardactivation.cardcode;

public final class CardCodeHolder {
    public static final CardCodeFragmentArgsHelper Companion = new CardCodeFragmentArgsHelper(null);

    private CardCodeHolder() {
    }
}
