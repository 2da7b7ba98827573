/*
 * Suspend function object that asks the view model whether there are multiple receiver accounts,
 * then opens the send-money bottom sheet with that answer, the HomeTab entry point and null as the
 * third argument.
 */
package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.base.navigation.entrypoints.SendMoneyBottomSheetEntryPoint
import kotlinx.coroutines.CoroutineScope

class SendMoneyNavigator(private val viewModel: MoreTabViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val navigationDelegate = viewModel.navigationDelegate
        val multipleReceiverAccount = viewModel.hasMultipleReceiverAccountUseCase()
        navigationDelegate.navigateToSendMoneyBottomSheet(
            multipleReceiverAccount,
            SendMoneyBottomSheetEntryPoint.HomeTab,
            null,
        )
    }
}
