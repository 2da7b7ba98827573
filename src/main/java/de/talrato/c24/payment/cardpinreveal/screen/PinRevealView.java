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

  // The app PIN pad's events, each handled by the display callback that does its work.

  /** A digit was typed: it is appended to the entered PIN. */
  default void onAppPinDigitEntered(String digit) {
    showPinText(digit);
  }

  /** Backspace pressed: the repeating delete ticker starts. */
  default void onAppPinDigitBackspaceClicked() {
    showPinLocked();
  }

  /** Backspace released: the delete ticker stops. */
  default void onAppPinDigitBackspaceReleased() {
    hideLoading();
  }

  /** The PIN pad was cancelled: the sheet closes. */
  default void onAppPinCancel() {
    showRetry();
  }

  /** The biometric button: verification by biometrics starts. */
  default void startBiometricsVerificationProcess() {
    showPinRevealed();
  }

  // The screen's own events.

  /** Toolbar back arrow and system back: the screen closes. */
  default void onBackClick() {
    hidePin();
  }

  /** The eye button: the PIN is shown or masked (verified first if not yet revealed). */
  default void onEyeClicked() {
    showLoading();
  }

  /** The change-PIN button: the card PIN change flow opens. */
  default void onPinChangeClick() {
    dismissPin();
  }
}
