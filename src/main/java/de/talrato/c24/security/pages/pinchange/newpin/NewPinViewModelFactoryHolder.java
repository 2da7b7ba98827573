/*
 * Keeps one PinChangeNewPinDirections, built with a null argument at class initialization.
 */
package de.talrato.c24.security.pages.pinchange.newpin;

public final class NewPinViewModelFactoryHolder {
    public static final PinChangeNewPinDirections viewModelFactory = new PinChangeNewPinDirections(null);

    private NewPinViewModelFactoryHolder() {
    }
}
