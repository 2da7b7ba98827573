/*
 * Copies account type, cash withdrawal text and assignable accounts from each settings snapshot
 * into the view model's shared state and keeps the support information on the view model. It then
 * emits Unit upstream as a signal.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import de.talrato.c24.payment.cardsettings.data.CardSettingsUseCaseData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Represents a stream data flow of [CardSettingsUseCaseData].
 *
 * This stream emits the following data:
 * - [CardSettingsUseCaseData.isSmartOrPlusAccount]
 * - [CardSettingsUseCaseData.cashWithdrawText]
 * - [CardSettingsUseCaseData.assignableAccounts]
 */
internal class CardSettingsCollector(
    private val upstream: FlowCollector<Unit>,
    private val viewModel: CardSettingsViewModel,
) : FlowCollector<CardSettingsUseCaseData> {
    override suspend fun emit(value: CardSettingsUseCaseData) {
        with(viewModel) {
            // Value is the innermost receiver, so unqualified names resolve against it first.
            with(value) {
                cardSettingsState.isSmartOrPlusAccount = isSmartOrPlusAccount
                cardSettingsState.cashWithdrawText = cashWithdrawText
                cardSettingsState.assignableAccounts = assignableAccounts
                viewModel.supportInformation = supportInformation
            }
        }
        upstream.emit(Unit)
    }
}
