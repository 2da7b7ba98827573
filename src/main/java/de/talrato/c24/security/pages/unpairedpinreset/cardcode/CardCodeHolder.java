/*
 * Exposes one static CardCodeFragmentDirections instance, created once at class initialization.
 */
package de.talrato.c24.security.pages.unpairedpinreset.cardcode;

public final class CardCodeHolder {
    public static final CardCodeFragmentDirections INSTANCE = new CardCodeFragmentDirections(null);

    private CardCodeHolder() {
    }
}
