/*
 * A holder that cannot be instantiated; it exposes the shared InformationArgsDefaults.INSTANCE
 * singleton through its static companion field.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information;

public final class InformationScreenHolder {
    public static final InformationArgsDefaults companion = InformationArgsDefaults.INSTANCE;

    private InformationScreenHolder() {}
}
