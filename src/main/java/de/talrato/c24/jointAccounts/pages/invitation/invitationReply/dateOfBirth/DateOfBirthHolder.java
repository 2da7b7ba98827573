/*
 * A holder that cannot be instantiated; its static companion is a
 * JointAccountInvitationReplyDateOfBirthCompanion constructed once, with a null argument, during
 * class initialization.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.dateOfBirth;

public final class DateOfBirthHolder {
    public static final JointAccountInvitationReplyDateOfBirthCompanion companion = new JointAccountInvitationReplyDateOfBirthCompanion(null);

    private DateOfBirthHolder() {}
}
