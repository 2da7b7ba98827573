/*
 * Exposes the existing AccountResetPinDirections.INSTANCE through a static field, so both
 * references point to one object.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.pin;

public final class AccountResetPinPages {
    public static final AccountResetPinDirections factory = AccountResetPinDirections.INSTANCE;

    private AccountResetPinPages() {
    }
}
