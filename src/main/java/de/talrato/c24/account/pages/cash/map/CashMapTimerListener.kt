/*
 * When the barcode timer runs out, starts one load of the cash map state, guarded by the view
 * model's isLoaded flag, and then detaches itself from the timer and hides it.
 */
package de.talrato.c24.account.pages.cash.map

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.databinding.BarcodeBinding
import de.talrato.c24.account.pages.cash.map.viewModel.CashMapViewModel
import de.talrato.c24.account.pages.cash.map.viewModel.LoadStateCoroutine
import de.talrato.c24.commonui.views.TimerFinishedListener
import kotlinx.coroutines.launch

class CashMapTimerListener(
    @JvmField val viewModel: CashMapViewModel,
    @JvmField val binding: BarcodeBinding
) : TimerFinishedListener {

    override fun onTimerFinished() {
        if (!viewModel.isLoaded) {
            // The flag is set before the launch, so a later timer end skips the load.
            viewModel.isLoaded = true
            viewModel.viewModelScope.launch { viewModel.LoadStateCoroutine() }
        }
        binding.timer.callback = null
        // INVISIBLE keeps the timer's space in the layout.
        binding.timer.visibility = View.INVISIBLE
    }
}
