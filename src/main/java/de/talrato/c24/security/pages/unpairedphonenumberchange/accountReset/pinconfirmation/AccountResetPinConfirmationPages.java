/*
 * Exposes one shared PinConfirmationFragmentDefaults, built with a null argument, through a static
 * field; the class cannot be instantiated by callers.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.pinconfirmation;

public final class AccountResetPinConfirmationPages {
    public static final PinConfirmationFragmentDefaults factory = new PinConfirmationFragmentDefaults(null);

    private AccountResetPinConfirmationPages() {
    }
}
