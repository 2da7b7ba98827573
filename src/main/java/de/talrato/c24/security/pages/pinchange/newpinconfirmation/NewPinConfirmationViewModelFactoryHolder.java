package de.talrato.c24.security.pages.pinchange.newpinconfirmation;

public final class NewPinConfirmationViewModelFactoryHolder {
    /**
     * Single static instance, resolved once when the holder class loads.
     */
    public static final PinChangeNewPinConfirmationDirections viewModelFactory = PinChangeNewPinConfirmationDirections.INSTANCE;

    private NewPinConfirmationViewModelFactoryHolder() {
    }
}
