/*
 * Keeps one static MoneyTransferStartArgsHolder, built with null, for shared use; the class itself
 * has no instances.
 */
package de.talrato.c24.payment.moneytransfer.start;

public final class MoneyTransferStartHolder {

  private MoneyTransferStartHolder() {
    // no instantiation allowed
  }

  public static final MoneyTransferStartArgsHolder instance = new MoneyTransferStartArgsHolder(null);
}
