package de.talrato.c24.account.pages.overdraftSettings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import de.talrato.c24.account.pages.overdraftSettings.viewmodel.OverdraftSettingsViewModel

/**
 * Collects the view model's UI state while the lifecycle owner is at least started.
 */
class RepeatOnStartedCollector(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: OverdraftSettingsViewModel,
) {
    suspend fun collect() {
        // repeatOnLifecycle suspends until the owner is destroyed, cancelling the block below
        // STARTED and relaunching it on each new start.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            UiStateCollector(viewModel).collect()
        }
    }
}
