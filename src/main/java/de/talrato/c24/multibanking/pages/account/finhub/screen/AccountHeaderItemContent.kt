/*
 * Draws the account header as a lazy-list item. It takes the account from its constructor and
 * reads the discreet mode, reserved payout text, one-click content and amount-info icon flag from
 * the current UI state. The header's three tap targets, which are the badge, the more-information
 * icon and the amount-info icon, go to the screen callback. Because state.value is read inside the
 * composable invoke, the item recomposes when that state changes.
 */
package de.talrato.c24.multibanking.pages.account.finhub.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.FinhubAccountDetailScreenCallback
import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.FinhubAccountDetailScreenUiState

internal class AccountHeaderItemContent(
    private val state: State<FinhubAccountDetailScreenUiState>,
    private val callback: FinhubAccountDetailScreenCallback,
    private val account: BankAccount,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        AccountHeader(
            account = account,
            isDiscreetModeEnabled = state.value.isDiscreetModeEnabled,
            reservedPayoutText = state.value.reservedPayoutText,
            onBadgeClicked = PendingStateLabelClickAction(callback),
            oneClickInformation = state.value.oneClickContent,
            onMoreInformationIconClicked = MoreInformationClickAction(callback),
            onClickAmountInfoIcon = AmountInfoIconClickAction(callback),
            showAmountInfoIcon = state.value.showAmountInfoIcon,
        )
    }
}
