/*
 * Holds one shared instance, exposed as Instance, of a class with only a private constructor.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates;

public final class TransactionFooterDelegateHolder {

    public static final TransactionFooterDelegateHolder Instance = new TransactionFooterDelegateHolder();

    private TransactionFooterDelegateHolder() {
    }
}
