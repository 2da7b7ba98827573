package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.viewModel

import de.talrato.c24.base.navigation.openHelpCenter

/**
 * Opens the help centre at the section given by zendeskData.marriageInfoSectionId.
 */
suspend fun JointAccountMarriageInformationViewModel.openInfo() {
    openHelpCenter(
        navigationHelper = helpCenterNavigationHelper,
        sectionId = zendeskData.marriageInfoSectionId,
    )
}
