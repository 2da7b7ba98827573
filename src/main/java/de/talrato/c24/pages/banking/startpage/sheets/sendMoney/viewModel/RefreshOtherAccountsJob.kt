/*
 * Sets viewModel.sharedWithMe from isParticipantUseCase for the current accountId, or to false
 * when there is no accountId.
 */
package de.talrato.c24.pages.banking.startpage.sheets.sendMoney.viewModel

internal class RefreshOtherAccountsJob(
    private val viewModel: SendMoneyViewModel
) {
    suspend operator fun invoke() {
        viewModel.accountId?.let {
            viewModel.sharedWithMe = viewModel.isParticipantUseCase.isSharedWithOtherUser(it)
        } ?: run {
            viewModel.sharedWithMe = false
        }
    }
}
