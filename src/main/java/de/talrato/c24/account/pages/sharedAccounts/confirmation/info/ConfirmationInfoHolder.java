/*
 * Holder that cannot be instantiated, exposing one static ConfirmationInfoDefaults as its
 * Companion.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.info;

public final class ConfirmationInfoHolder {
  public static final ConfirmationInfoDefaults Companion = new ConfirmationInfoDefaults(null);

  private ConfirmationInfoHolder() {
  }
}
