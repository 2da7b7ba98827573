/*
 * Holds one shared instance behind a private constructor; declares nothing else.
 */
package de.talrato.c24.base.delegates.transactions;

public final class TransactionSpacerDelegates {
   public static final TransactionSpacerDelegates instance = new TransactionSpacerDelegates();

   private TransactionSpacerDelegates() {
   }
}
