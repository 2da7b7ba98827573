package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.viewModel

/**
 * Opens the help centre at the joint accounts FAQ section (zendeskData.sharedAccountsFaqSectionId).
 */
suspend fun JointAccountMarriageInformationViewModel.openInfo() {
    helpCenterNavigationHelper.showContactBottomSheet(
        sectionId = zendeskData.sharedAccountsFaqSectionId,
    )
}
