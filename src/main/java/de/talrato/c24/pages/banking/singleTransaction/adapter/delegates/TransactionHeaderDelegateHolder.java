package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates;

/**
 * One shared instance. The private constructor prevents any other.
 */
public final class TransactionHeaderDelegateHolder {

    public static final TransactionHeaderDelegateHolder Instance = new TransactionHeaderDelegateHolder();

    private TransactionHeaderDelegateHolder() {
    }
}
