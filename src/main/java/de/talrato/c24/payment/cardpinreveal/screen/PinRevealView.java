package de.talrato.c24.payment.cardpinreveal.screen;

import kotlin.Metadata;

/**
 * Callbacks the PIN reveal screen exposes so its display can be driven.
 */
@Metadata
public interface PinRevealView {

  void dismissPin();

  void hidePin();

  void hideLoading();

  void showLoading();

  void showPinError();

  void showPinLocked();

  void showPinRevealed();

  void showPinText(String string);

  void showRetry();
}
