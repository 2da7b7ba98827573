/*
 * Reacts to every AccountState emission by switching the card settings into their account-locked
 * form, then passes a Unit downstream. The emitted value is ignored. The collector sets the shared
 * lock flag, deactivates security settings and the order button, hides card information, and sets
 * the lock toggle to AccountLocked.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.payment.cardsettings.data.CardLockToggleState
import de.talrato.c24.payment.cardsettings.data.CardSettingsStatus
import kotlinx.coroutines.flow.FlowCollector

class AccountStateCollector(
    private val upstream: FlowCollector<Unit>,
    private val viewModel: CardSettingsViewModel
) : FlowCollector<AccountState> {
    override suspend fun emit(value: AccountState) {
        val state = viewModel.cardSettingsState
        state.accountLocked = true
        val cardStateData = state.currentCardState
        cardStateData.cardActionState.cardSecuritySettingsState =
            CardSettingsStatus.Deactivated
        cardStateData.cardActionState.orderCardButtonState =
            cardStateData.cardActionState.cardSecuritySettingsState
        cardStateData.cardActionState.cardInfoState = CardSettingsStatus.Gone
        cardStateData.cardActionState.cardLockToggleState = CardLockToggleState.AccountLocked
        // The refresh runs after the state changes so it sees the locked state. The Unit is
        // emitted only after the refresh returns.
        viewModel.refreshCardSettings(true)
        upstream.emit(Unit)
    }
}
