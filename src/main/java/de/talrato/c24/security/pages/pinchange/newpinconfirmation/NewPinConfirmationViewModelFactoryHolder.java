package de.talrato.c24.security.pages.pinchange.newpinconfirmation;

public final class NewPinConfirmationViewModelFactoryHolder {
    /**
     * Single static instance, built once when the holder class loads.
     */
    public static final PinChangeNewPinConfirmationDirections viewModelFactory = new PinChangeNewPinConfirmationDirections(null);

    private NewPinConfirmationViewModelFactoryHolder() {
    }
}
