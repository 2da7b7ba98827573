/*
 * Holds one shared instance created at class load; the private constructor blocks any other.
 */
package de.talrato.c24.kws.c24kwslist.adapter;

public final class AccountChangeAdapterSingleton {

    public static final AccountChangeAdapterSingleton INSTANCE = new AccountChangeAdapterSingleton();
    private AccountChangeAdapterSingleton() {
    }
}
