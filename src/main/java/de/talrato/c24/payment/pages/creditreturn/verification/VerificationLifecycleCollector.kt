/*
 * Runs the dialog collection only while the lifecycle owner is at least STARTED.
 */
package de.talrato.c24.payment.pages.creditreturn.verification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import de.talrato.c24.payment.databinding.SecurityPasswordPinBinding
import de.talrato.c24.payment.pages.creditreturn.verification.viewmodel.ReturnTransactionVerificationViewModel

class VerificationLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: ReturnTransactionVerificationViewModel,
    private val binding: SecurityPasswordPinBinding,
    private val fragment: ReturnTransactionFragment,
) {

    suspend fun collect() {
        // The block is cancelled when the owner drops below STARTED and restarted when it returns,
        // so a fresh VerificationEventsCollector subscribes each time, and this call returns only
        // once the lifecycle is destroyed.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            VerificationEventsCollector(
                viewModel,
                binding,
                fragment,
            ).collect()
        }
    }
}
