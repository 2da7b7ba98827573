/*
 * Empty singleton with a private constructor; the static instance is the only object of this type.
 */
package de.talrato.c24.payment.cardsettings.accountselection.delegates;

public final class AccountSelectionDelegatesHolder {
  public static final AccountSelectionDelegatesHolder instance = new AccountSelectionDelegatesHolder();

  private AccountSelectionDelegatesHolder() {
  }
}
