/*
 * Turns a confirmed new minimum amount into a tracked event and a settings update for the matching
 * toggle. The handler is built for one MinAmountType. It sends a Matomo click event named after
 * the amount kind, then calls applyToggle on the view model with that type and the new integer
 * amount.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class AmountChangeHandler(
    private val viewModel: PushNotificationSettingsViewModel,
    private val toggle: MinAmountType
) : (Int) -> Unit {

    override fun invoke(newAmount: Int) {
        // Only CardPaymentsMinAmount is matched directly; every other type is routed to the
        // transfer amount branch.
        when (toggle) {
            MinAmountType.CardPaymentsMinAmount -> {
                viewModel.tracker.trackMatomoEvent(
                    "pushSettings",
                    "click",
                    "cardTransactionsAmountChanged",
                )
                viewModel.applyToggle(MinAmountType.CardPaymentsMinAmount, newAmount, true)
            }

            else -> {
                viewModel.tracker.trackMatomoEvent(
                    "pushSettings",
                    "click",
                    "transferTransactionsAmountChanged",
                )
                viewModel.applyToggle(MinAmountType.TransfersMinAmount, newAmount, true)
            }
        }
    }
}
