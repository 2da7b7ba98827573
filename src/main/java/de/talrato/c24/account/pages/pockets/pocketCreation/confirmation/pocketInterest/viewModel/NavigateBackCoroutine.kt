package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel

import de.talrato.c24.base.navigation.showContactBottomSheet

/**
 * Opens the contact bottom sheet with zendeskData's contact reason. No back navigation happens
 * here.
 */
internal fun PocketInterestViewModel.navigateBack() {
    showContactBottomSheet(
        helpCenterNavigationHelper,
        zendeskData.contactReason,
    )
}
