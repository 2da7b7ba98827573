package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.viewModel

/** The marriage information screen's state as its option tiles name it. */
typealias MarriageStatusState = JointAccountInvitationMarriageStatusState
