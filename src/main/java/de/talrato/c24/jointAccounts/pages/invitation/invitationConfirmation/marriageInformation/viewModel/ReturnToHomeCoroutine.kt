/*
 * Leaves this flow by navigating back to the overview with a null argument.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.viewModel

suspend fun JointAccountMarriageInformationViewModel.returnToHome() {
    navigator.navigateBackToOverview(null)
}
