package de.talrato.c24.pages.importbank;

import androidx.lifecycle.ViewModelKt;

import de.talrato.c24.base.adapter.SelectionListener;
import de.talrato.c24.pages.importbank.viewmodel.ImportBankViewModel;
import de.talrato.c24.pages.importbank.viewmodel.RefreshStatusCoroutine;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

import kotlin.text.StringsKt;

/**
 * Starts a status refresh in the view model's scope when a bank item is selected.
 */
public final class ImportBankItemClickListener implements SelectionListener {
    public final ImportBankFragment fragment;

    public ImportBankItemClickListener(ImportBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override // de.talrato.c24.base.adapter.SelectionListener
    public final void onSelected(Integer index) {
        // For example, index 0 reaches the refresh as 1, and a null index stays null.
        ImportBankViewModel viewModel = this.fragment.getViewModel();
        // The selected index is passed on shifted by one
        Integer position = index != null ? Integer.valueOf(index.intValue() + 1) : null;
        // Without a pending promo code, a null query or one that StringsKt.isBlank matches ends the click here,
        // and no refresh is launched.
        if (viewModel.getPendingPromoCode() == null) {
            CharSequence query = viewModel.getSearchQuery();
            if (query == null || StringsKt.isBlank(query)) {
                return;
            }
        }
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new RefreshStatusCoroutine(viewModel, position), 3);
    }
}
