/*
 * On a dialog click, hands the fragment's card index to the view model's handleCardAction,
 * together with the inverse of pendingWalletCheck and true.
 */
package de.talrato.c24.payment.cardsettings;

import android.content.DialogInterface;

import de.talrato.c24.payment.cardsettings.viewmodel.CardSettingsViewModel;

public final class CardSettingsConfirmListener implements DialogInterface.OnClickListener {
  public final CardSettingsViewModel viewModel;
  public final CardSettingsFragment fragment;

  public CardSettingsConfirmListener(CardSettingsViewModel viewModel, CardSettingsFragment fragment) {
    this.viewModel = viewModel;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    CardSettingsViewModel viewModel = this.viewModel;
    CardSettingsFragment fragment = this.fragment;

    // Both fragment values are read at click time, so changes made while the dialog was open are
    // picked up.
    boolean isCardEnabling = !fragment.pendingWalletCheck;
    int cardIndex = fragment.cardIndex;

    viewModel.handleCardAction(cardIndex, isCardEnabling, true);
  }
}
