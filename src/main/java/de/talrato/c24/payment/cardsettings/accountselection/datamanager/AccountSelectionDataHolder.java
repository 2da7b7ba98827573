/*
 * Empty singleton with a private constructor; its only state is the shared instance field.
 */
package de.talrato.c24.payment.cardsettings.accountselection.datamanager;

public final class AccountSelectionDataHolder {
  public static final AccountSelectionDataHolder instance = new AccountSelectionDataHolder();

  private AccountSelectionDataHolder() {
  }
}
