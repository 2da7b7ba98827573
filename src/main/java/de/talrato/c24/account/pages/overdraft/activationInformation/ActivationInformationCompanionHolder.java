/*
 * Keeps one shared OverdraftActivationInformationFragmentDirections instance, built with a null
 * argument, in a static field.
 */
package de.talrato.c24.account.pages.overdraft.activationInformation;

public final class ActivationInformationCompanionHolder {

    public static final OverdraftActivationInformationFragmentDirections Companion = new OverdraftActivationInformationFragmentDirections(null);
    private ActivationInformationCompanionHolder() {
    }
}
