/*
 * Reacts to item selections in the contract transactions list by launching a LoadNextPageCoroutine
 * in the view model's scope. The selected position is ignored, so every selection starts the same
 * load.
 */
package de.talrato.c24.insights.pages.contracts.transactions;

import androidx.lifecycle.ViewModelKt;
import de.talrato.c24.base.adapter.SelectionListener;
import de.talrato.c24.insights.pages.contracts.transactions.viewmodel.ContractTransactionsViewModel;
import de.talrato.c24.insights.pages.contracts.transactions.viewmodel.LoadNextPageCoroutine;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

public final class ContractTransactionsItemClickListener implements SelectionListener {
   public final ContractTransactionsFragment fragment;

   public ContractTransactionsItemClickListener(ContractTransactionsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onSelected(Integer position) {
      ContractTransactionsViewModel viewModel = (ContractTransactionsViewModel) this.fragment.getViewModel();
      // Launching in viewModelScope ties the job to the view model's lifetime rather than the
      // fragment's view, so the load is cancelled when the view model is cleared.
      CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadNextPageCoroutine(viewModel, null), 3);
   }
}
