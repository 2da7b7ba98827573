/*
 * Each invocation assigns a new ConsumableValue wrapping Unit to the view model's
 * mutableNotifications, signalling that the screen has started.
 */
package de.talrato.c24.pages.banking.allTransactions.viewmodel

import de.talrato.c24.base.lifecycle.ConsumableValue
import kotlinx.coroutines.CoroutineScope

internal class ScreenStartedEffect(private val viewModel: AllTransactionsViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.mutableNotifications.value = ConsumableValue(Unit)
    }
}
