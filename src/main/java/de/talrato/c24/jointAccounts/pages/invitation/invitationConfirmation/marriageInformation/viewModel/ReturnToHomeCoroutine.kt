package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.viewModel

import de.talrato.c24.base.navigation.popBackToHome

/**
 * Leaves the invitation flow by popping the navigator back to home.
 */
suspend fun JointAccountMarriageInformationViewModel.returnToHome() {
    navigator.popBackToHome()
}
