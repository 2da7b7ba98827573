/*
 * Starts a ViewModelFlowCollectorJob over the view model and binding each time the lifecycle
 * reaches STARTED, and repeatOnLifecycle cancels it when the lifecycle drops below STARTED.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import de.talrato.c24.payment.databinding.MoneyTransferOwnAccountBinding
import de.talrato.c24.payment.moneytransfer.selectownaccount.viewmodel.SelectOwnAccountViewModel
import androidx.lifecycle.repeatOnLifecycle

class ViewBindingCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: SelectOwnAccountViewModel,
    private val binding: MoneyTransferOwnAccountBinding
) {

    suspend fun collect() {
        // The same job instance is reused for every restart, and this call suspends until the
        // lifecycle is destroyed.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, ViewModelFlowCollectorJob(viewModel, binding))
    }
}
