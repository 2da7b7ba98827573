package de.talrato.c24.pages.banking.startpage.viewModel

import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.trackHomeTabClick

/**
 * Navigates to the add account bottom sheet and tracks the click.
 */
internal class AddAccountAction(
    private val viewModel: StartPageViewModel,
) {
    operator fun invoke() {
        // Opens the sheet before tracking, without any feature check.
        viewModel.navigationDelegate.navigateToAddAccountBottomSheet()
        trackHomeTabClick(viewModel, "addAccount")
    }
}
