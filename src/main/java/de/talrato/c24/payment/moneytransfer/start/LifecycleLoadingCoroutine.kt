/*
 * Collects the loading-state flow only while the lifecycle owner is at least STARTED, and
 * subscribes again each time the owner returns to that state.
 */
package de.talrato.c24.payment.moneytransfer.start

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding
import de.talrato.c24.payment.moneytransfer.start.viewmodel.MoneyTransferStartViewModel

class LifecycleLoadingCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: MoneyTransferStartViewModel,
    private val binding: ReceiverDetailsBinding,
) {
    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each restart creates a fresh CollectLoadingCoroutine and collector, and its collect
            // call is cancelled when the owner stops.
            CollectLoadingCoroutine(viewModel = viewModel, binding = binding).invoke()
        }
    }
}
