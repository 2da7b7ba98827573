/*
 * Opens the contact bottom sheet with the cash-withdraw article id from zendeskData. The wrapper
 * class exposes this as a suspend block that ignores its CoroutineScope argument.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import de.talrato.c24.base.navigation.showContactBottomSheet
import kotlinx.coroutines.CoroutineScope

internal fun CardSettingsViewModel.openCardSettingsHelpCoroutine() {
    helpCenterNavigationHelper.showContactBottomSheet(zendeskData.cashWithdrawArticleId)
}

/**
 * Runs openCardSettingsHelpCoroutine as a job block.
 */
internal class OpenCardSettingsHelpCoroutine(
    private val viewModel: CardSettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.openCardSettingsHelpCoroutine()
}
