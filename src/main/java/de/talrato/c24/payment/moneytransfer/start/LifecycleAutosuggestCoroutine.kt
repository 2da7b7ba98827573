/*
 * Runs the autosuggest subscription only while the lifecycle owner is at least STARTED, and
 * restarts it each time the owner returns to that state.
 */
package de.talrato.c24.payment.moneytransfer.start

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding
import de.talrato.c24.payment.moneytransfer.start.viewmodel.MoneyTransferStartViewModel

class LifecycleAutosuggestCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: MoneyTransferStartViewModel,
    private val fragment: MoneyTransferStartFragment,
    private val binding: ReceiverDetailsBinding,
) {
    suspend operator fun invoke() {
        // When the owner drops below STARTED, this block's scope is cancelled, which also ends the
        // launchIn job; the call suspends until the lifecycle is destroyed.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            AutosuggestFlowCoroutine(
                scope = this, // this is CoroutineScope
                viewModel = viewModel,
                fragment = fragment,
                binding = binding
            ).invoke()
        }
    }
}
