/*
 * Runs the content collection while the lifecycle owner is at least STARTED.
 */
package de.talrato.c24.insights.pages.recurringTransactions

import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import de.talrato.c24.insights.databinding.RecurringTransactionsBinding2
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.RecurringTransactionsViewModel

class LifecycleContentLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: RecurringTransactionsViewModel,
    private val binding: RecurringTransactionsBinding2
) {
    suspend fun launch() {
        val contentCollector = ContentCollector(viewModel, binding)
        // The block is cancelled when the owner falls below STARTED and runs again each time it
        // returns, while launch itself suspends until the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            contentCollector.collectIn(this)
        }
    }
}
