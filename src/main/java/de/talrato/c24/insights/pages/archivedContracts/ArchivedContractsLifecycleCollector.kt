package de.talrato.c24.insights.pages.archivedContracts

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import de.talrato.c24.insights.pages.archivedContracts.viewmodel.ArchivedContractsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a [ContractsLoadingJob] each time the lifecycle reaches the STARTED state.
 *
 * @property lifecycleOwner the lifecycle owner used to track the state of the lifecycle.
 * @property viewModel the relevant view model.
 * @property fragment the relevant fragment.
 */
class ArchivedContractsLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: ArchivedContractsViewModel,
    private val fragment: ArchivedContractsFragment,
) {
    /**
     * Operator functions for the collector. Repeats the [ContractsLoadingJob]
     * each time the corresponding LifecycleOwner is STARTED.
     */
    suspend operator fun CoroutineScope.invoke() {
        // repeatOnLifecycle starts a new ContractsLoadingJob each time the owner reaches STARTED
        // and cancels it when the owner drops below STARTED. It returns only once the owner is
        // destroyed.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, ContractsLoadingJob(viewModel, fragment))
    }
}
