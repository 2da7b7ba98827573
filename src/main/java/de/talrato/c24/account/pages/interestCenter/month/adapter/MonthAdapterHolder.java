/*
 * Keeps a single shared instance in a static field behind a private constructor.
 */
package de.talrato.c24.account.pages.interestCenter.month.adapter;

public final class MonthAdapterHolder {

    public static final MonthAdapterHolder Companion = new MonthAdapterHolder();
    private MonthAdapterHolder() {
    }
}
