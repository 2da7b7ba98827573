/*
 * Handles an error message only on its first delivery. It shows the message as a snackbar on the
 * fragment, then asks the view model to refresh card settings with the fragment's
 * pendingWalletCheck value.
 */
package de.talrato.c24.payment.cardsettings

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.payment.cardsettings.viewmodel.CardSettingsViewModel

class CardSettingsErrorObserver(
        private val fragment: CardSettingsFragment,
        private val viewModel: CardSettingsViewModel
): (ConsumableValue<String>) -> Unit {
    override fun invoke(message: ConsumableValue<String>) {
        if (!message.consumed) {
            message.consumed = true
            showSnackbar(fragment, message.value)
            viewModel.refreshCardSettings(fragment.pendingWalletCheck)
        }
    }
}
