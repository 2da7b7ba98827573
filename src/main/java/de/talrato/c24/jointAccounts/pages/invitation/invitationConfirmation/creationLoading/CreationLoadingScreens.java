/*
 * Cannot be instantiated. Its only member is a static NonInstantiable built with a null argument.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading;

public final class CreationLoadingScreens {

    public static final NonInstantiable Companion = new NonInstantiable(null);

    private CreationLoadingScreens() {
    }
}
