/*
 * Handles toolbar clicks on the card account selection screen. Back and close both launch an
 * AccountSelectionDelayedNavigation coroutine in the view model's scope, with 0L and false as its
 * first two arguments. That coroutine follows the view model's lifetime and is cancelled when the
 * view model is cleared. Info and search clicks do nothing.
 */
package de.talrato.c24.payment.cardsettings.accountselection;

import androidx.lifecycle.ViewModelKt;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.payment.cardsettings.accountselection.viewmodel.AccountSelectionDelayedNavigation;
import de.talrato.c24.payment.cardsettings.accountselection.viewmodel.AccountSelectionViewModel;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

public final class CardAccountSelectionToolbarListener implements C24ToolbarView.ToolbarListener {
  public final CardAccountSelectionFragment fragment;

  public CardAccountSelectionToolbarListener(CardAccountSelectionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onBackClicked() {
    // Back delegates to close, so both buttons take the same path.
    this.onCloseClicked();
  }

  @Override
  public final void onCloseClicked() {
    AccountSelectionViewModel viewModel = this.fragment.getViewModel();
    // Throws NullPointerException here if the fragment has returned a null view model.
    viewModel.getClass();

    // Starts the navigation in the view model's scope
    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new AccountSelectionDelayedNavigation(0L, false, viewModel, null), 3);
  }

  @Override
  public final void onInfoCLicked() {
  }

  @Override
  public final void onSearchClicked() {
  }
}
