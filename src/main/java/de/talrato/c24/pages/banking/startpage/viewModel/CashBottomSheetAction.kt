package de.talrato.c24.pages.banking.startpage.viewModel

import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.trackHomeTabClick

/**
 * Navigates to the cash bottom sheet and tracks the click.
 */
internal class CashBottomSheetAction(
    private val viewModel: StartPageViewModel,
) {
    operator fun invoke() {
        // Navigates before tracking, with no feature check. Also reached from the PAY_BACK quick
        // action.
        viewModel.navigationDelegate.navigateToCashBottomSheet()
        trackHomeTabClick(viewModel, "buttonCash")
    }
}
