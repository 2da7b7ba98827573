/*
 * A holder that cannot be instantiated; it exposes one InformationArgsCompanion, created with null
 * at class load, through its static companion field.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information;

public final class ReplyInformationHolder {
    public static final InformationArgsCompanion companion = new InformationArgsCompanion(null);

    private ReplyInformationHolder() {}
}
