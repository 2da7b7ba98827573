/*
 * Holds one shared static Companion instance; the private constructor blocks instantiation.
 */
package de.talrato.c24.pages.pairing.cardcode;

public final class CardCodeHolder {
    public static final PairingCardCodeHelper Companion = new PairingCardCodeHelper(null);

    private CardCodeHolder() {
    }
}
