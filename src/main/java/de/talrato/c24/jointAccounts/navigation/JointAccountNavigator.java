/*
 * Navigation contract for the joint-account screens: closure confirmation, confirmation error and
 * marriage status, creation loading and timeout, invitation creation and reply errors, the reply
 * date of birth, and reply success. Each error destination takes a typed error value, and
 * implementations decide how each call is routed.
 */
package de.talrato.c24.jointAccounts.navigation;

import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.error.data.InvitationErrorCode;
import de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.error.data.InvitationCreationErrorScreenValue;
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.error.data.ErrorScreenValue;

import kotlin.Metadata;

@Metadata
public interface JointAccountNavigator {
    void navigateToAccountClosureConfirmation(String accountId);

    void navigateToJointAccountConfirmationError(InvitationErrorCode error);

    void navigateToJointAccountConfirmationMarriageStatus(String first, String second);

    void navigateToJointAccountCreationLoading();

    void navigateToJointAccountCreationTimeout();

    void navigateToJointAccountInvitationCreationError(InvitationCreationErrorScreenValue error);

    void navigateToJointAccountInvitationReplayDateOfBirth(String first, String second);

    void navigateToJointAccountReplyError(ErrorScreenValue error);

    void navigateToJointAccountReplySuccess();
}
