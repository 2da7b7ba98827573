/*
 * Hides the keyboard and then starts the view model's back-click coroutine when the system back
 * press is handled.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount

import androidx.lifecycle.viewModelScope
import de.talrato.c24.commonui.util.KeyboardUtils
import de.talrato.c24.payment.pocketmoneytransfer.amount.viewmodel.BackClickCoroutine

class BackPressAction(private val fragment: PocketMoneyTransferAmountFragment) : () -> Unit {
    override fun invoke() {
        // Hides the keyboard first, so it does not stay open over whatever the coroutine leads to.
        KeyboardUtils.hideSoftInputFromFragment(fragment.requireActivity())
        val viewModel = fragment.viewModel
        with(viewModel) {
            // Started through the view model's launchSingleJob in viewModelScope, so it is
            // cancelled when the view model is cleared.
            viewModelScope.launchSingleJob(
                block = BackClickCoroutine(
                    viewModel = viewModel,
                ),
            )
        }
    }
}
