/*
 * Holder that cannot be instantiated, exposing one static PinFragmentNavigationCompanion as its
 * Companion.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.pin;

public final class ConfirmationPinHolder {
  public static final PinFragmentNavigationCompanion Companion = new PinFragmentNavigationCompanion(null);

  private ConfirmationPinHolder() {
  }
}
