/*
 * Cannot be instantiated; it only exposes a Companion object created once at class load.
 */
package de.talrato.c24.signup.pages.unpairedaccountreset.textaccountreset;

public final class TextAccountResetHolder {
    private TextAccountResetHolder() {

    }

    public static final UtilityHolder Companion = new UtilityHolder(null);
}
