package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates;

/**
 * One shared instance. The private constructor prevents any other.
 */
public final class TransactionFooterHolder {

    public static final TransactionFooterHolder Instance = new TransactionFooterHolder();

    private TransactionFooterHolder() {
    }
}
