package de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.pin;

/**
 * Holder class only; factory is created once when the class loads.
 */
public final class AccountResetPinPages {
    public static final AccountResetPinDirections factory = new AccountResetPinDirections(null);

    private AccountResetPinPages() {
    }
}
