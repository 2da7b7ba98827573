/*
 * Empty directions holder; its private constructor blocks creation from outside.
 */
package de.talrato.c24.pages.banking.singleTransaction

public class SingleTransactionDirections private constructor() {
  public companion object
}
