/*
 * Handles a tap on the send money button by opening the send money bottom sheet from the home tab,
 * then tracking the click. The start page load also launches it when its send money deeplink flag
 * is set.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import de.talrato.c24.base.navigation.entrypoints.SendMoneyBottomSheetEntryPoint
import de.talrato.c24.base.usecases.accounts.HasMultipleReceiverAccountUseCase
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.trackHomeTabClick
import kotlinx.coroutines.CoroutineScope

class SendMoneyButtonCoroutine(private val viewModel: StartPageViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new use case is built from the bank account repository and run once per tap, and its
        // result is the first argument; the third argument is left null.
        viewModel.navigationDelegate.navigateToSendMoneyBottomSheet(
            HasMultipleReceiverAccountUseCase(viewModel.bankAccountRepository)(),
            SendMoneyBottomSheetEntryPoint.HomeTab,
            null
        )
        trackHomeTabClick(viewModel, "buttonSendMoney")
    }
}
