/*
 * Exposes one PinChangeInformationStub, created with a null argument when the class initializes.
 */
package de.talrato.c24.security.pages.pinchange.information;

public final class PinInformationViewModelFactoryHolder {

    public static final PinChangeInformationStub viewModelFactory = new PinChangeInformationStub(null);

    private PinInformationViewModelFactoryHolder() {
    }
}
