/*
 * Uninstantiable class exposing one shared Companion instance, built once with a null argument.
 */
package de.talrato.c24.account.pages.closure.positivebalance;

public final class ClosurePositiveBalanceHolder {

    private ClosurePositiveBalanceHolder() {}

    public static final ClosurePositiveBalanceEmptyHolder Companion = new ClosurePositiveBalanceEmptyHolder(null);
}
