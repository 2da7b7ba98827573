/*
 * Collects the flows only while the lifecycle is at least STARTED. repeatOnLifecycle starts
 * CollectViewModelFlowsCoroutine each time the lifecycle reaches STARTED and cancels it when the
 * lifecycle drops below. It suspends until the lifecycle is destroyed, so collectors stop in the
 * background and are rebuilt on return.
 */
package de.talrato.c24.insights.pages.budgets.create

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import de.talrato.c24.insights.databinding.BudgetCreateBinding
import de.talrato.c24.insights.pages.budgets.create.viewmodel.BudgetCreateViewModel
import kotlinx.coroutines.CoroutineScope

internal class LifecycleCollectCoroutine(
    private val lifecycle: Lifecycle,
    private val fragment: BudgetCreateFragment,
    private val viewModel: BudgetCreateViewModel,
    private val binding: BudgetCreateBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it: CoroutineScope) {
        lifecycle.repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            block = CollectViewModelFlowsCoroutine(
                fragment = fragment,
                viewModel = viewModel,
                binding = binding
            )
        )
    }
}
