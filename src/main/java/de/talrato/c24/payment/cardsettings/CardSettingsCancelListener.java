/*
 * When a card settings dialog is cancelled, asks the view model to refresh the card settings,
 * passing the fragment's pendingWalletCheck flag and false.
 */
package de.talrato.c24.payment.cardsettings;

import android.content.DialogInterface;

import de.talrato.c24.payment.cardsettings.viewmodel.CardSettingsViewModel;

public final class CardSettingsCancelListener implements DialogInterface.OnCancelListener {
  public final CardSettingsViewModel viewModel;
  public final CardSettingsFragment fragment;

  public CardSettingsCancelListener(CardSettingsViewModel viewModel, CardSettingsFragment fragment) {
    this.viewModel = viewModel;
    this.fragment = fragment;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    CardSettingsFragment fragment = this.fragment;

    // The flag is read when the dialog is cancelled, not when the listener is built, so its
    // current value is used.
    boolean hasStateChanged = fragment.pendingWalletCheck;

    this.viewModel.refreshCardSettings(hasStateChanged, false);
  }
}
