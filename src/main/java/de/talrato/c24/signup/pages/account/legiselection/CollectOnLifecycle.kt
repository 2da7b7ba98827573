/*
 * Runs the view model observers only while the lifecycle owner is at least STARTED.
 */
package de.talrato.c24.signup.pages.account.legiselection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import de.talrato.c24.signup.databinding.IdentMethodSelectionBinding
import de.talrato.c24.signup.pages.account.legiselection.viewmodel.LegitimationOptionsViewModel

class CollectOnLifecycle(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: LegitimationOptionsViewModel,
    private val fragment: AccountLegiSelectionFragment,
    private val binding: IdentMethodSelectionBinding,
) {

    suspend fun collect() {
        // The block is cancelled when the owner drops below STARTED and rerun on return, creating
        // a fresh ObserveViewModelFlows each time; collect suspends until the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ObserveViewModelFlows(viewModel, fragment, binding).run { observe() }
        }
    }
}
