/*
 * Holds one shared SingleTransactionUtils instance, built once at class load with a null argument,
 * as the static field Companion.
 */
package de.talrato.c24.pages.banking.singleTransaction;

public final class SingleTransactionCompanionHolder {

    public static final SingleTransactionUtils Companion = new SingleTransactionUtils(null);

    private SingleTransactionCompanionHolder() {
    }
}
