/*
 * Stateless singleton with a private constructor, so INSTANCE is the only object of this class.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.adapter;

public final class CashAccountAdapterHelper {

    public static final CashAccountAdapterHelper INSTANCE = new CashAccountAdapterHelper();

    private CashAccountAdapterHelper() {

    }
}
