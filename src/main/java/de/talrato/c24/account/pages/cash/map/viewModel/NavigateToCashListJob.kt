package de.talrato.c24.account.pages.cash.map.viewModel

internal class NavigateToCashListJob(
    private val viewModel: CashMapViewModel,
) {
    /**
     * Opens the help-center contact sheet with the cashMap entry of zendeskData.
     */
    suspend operator fun invoke() {
        viewModel.helpCenterNavigationHelper.showContactBottomSheet(
            zendeskData = viewModel.zendeskData.cashMap,
        )
    }
}
