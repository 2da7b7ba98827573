/*
 * Cannot be instantiated; its single public member, Companion, is built once with a null argument
 * when the class loads.
 */
package de.talrato.c24.signup.pages.pairedaccountreset.textaccountcreationpinreset;

public final class TextAccountCreationPinResetHolder {
    private TextAccountCreationPinResetHolder() {

    }

    public static final NonInstantiable Companion = new NonInstantiable(null);
}
