/*
 * Repeatedly shortens the security sheet's entered input by one leading character and stores the
 * result as the PIN, then reschedules itself on the view model's main handler after each run.
 */
package de.talrato.c24.payment.cardpinreveal.viewmodel;

import kotlin.text.StringsKt;

public final class PinRevealTicker implements Runnable {
  public final CardPinRevealViewModel viewModel;

  public PinRevealTicker(CardPinRevealViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void run() {
    CardPinRevealViewModel viewModel = this.viewModel;

    CardPinRevealState currentValue = viewModel.mutableState.getValue();
    CardPinRevealSecurityState state = currentValue.securityBottomSheetState;

    // The PIN falls back to empty when there is no security sheet state or its input is null.
    String pin = "";
    if (state != null) {
      String input = state.input;
      if (input != null) {
        // Removes the first character, so "123" becomes "23"; an empty input stays empty.
        pin = StringsKt.drop(input, 1);
      }
    }

    viewModel.setPin(pin);
    // Runs again every 200 ms
    viewModel.mainHandler.postDelayed(this, 200L);
  }
}
