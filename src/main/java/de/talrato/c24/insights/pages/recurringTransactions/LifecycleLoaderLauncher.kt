/*
 * Runs TransactionsLoader while the lifecycle owner is at least STARTED, which feeds the
 * fragment's list.
 */
package de.talrato.c24.insights.pages.recurringTransactions

import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.RecurringTransactionsViewModel

class LifecycleLoaderLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: RecurringTransactionsViewModel,
    private val fragment: RecurringTransactionsFragment
) {
    suspend fun launch() {
        // The loader is created once, and on each entry into STARTED loadIn starts again, to be
        // cancelled when the owner stops.
        val loader = TransactionsLoader(viewModel, fragment)
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            loader.loadIn()
        }
    }
}
