/*
 * Holds one PinChangeCardCodeFragmentDirections, built with a null argument on class
 * initialization.
 */
package de.talrato.c24.security.pages.pinchange.cardcode;

public final class CardCodeViewModelFactoryHolder {
    private CardCodeViewModelFactoryHolder() {
    }

    public static final PinChangeCardCodeFragmentDirections viewModelFactory = new PinChangeCardCodeFragmentDirections(null);
}
