/*
 * Reacts to the barcode timer ending. It starts the view model's state load unless the view model
 * is already marked loaded, then detaches and hides the timer.
 */
package de.talrato.c24.account.pages.cash.map;

import android.view.View;

import de.talrato.c24.account.databinding.BarcodeBinding;
import de.talrato.c24.account.pages.cash.map.viewModel.CashMapViewModel;
import de.talrato.c24.account.pages.cash.map.viewModel.LoadStateCoroutine;
import de.talrato.c24.commonui.views.TimerFinishedListener;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

public final class CashMapTimerListener implements TimerFinishedListener {
    public final CashMapViewModel viewModel;
    public final BarcodeBinding binding;

    public CashMapTimerListener(CashMapViewModel cashMapViewModel, BarcodeBinding binding) {
        this.viewModel = cashMapViewModel;
        this.binding = binding;
    }

    @Override // de.talrato.c24.commonui.views.TimerFinishedListener
    public final void onTimerFinished() {
        CashMapViewModel viewModel = this.viewModel;
        // isLoaded is set before the launch, so a later finish that reaches this check will not
        // start a second load.
        if (!viewModel.isLoaded) {
            viewModel.isLoaded = true;
            // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new LoadStateCoroutine(viewModel, null), 3);
        }

        BarcodeBinding binding = this.binding;
        // The callback is removed before hiding. INVISIBLE keeps the timer's layout space, unlike
        // GONE.
        binding.timer.setCallback(null);
        binding.timer.setVisibility(View.INVISIBLE);
    }
}
