/*
 * Keeps a single shared instance in a static field, and the private constructor stops any other
 * instance from being made.
 */
package de.talrato.c24.account.pages.interestCenter.month.adapter;

public final class MonthAdapterSingletonHolder {

    public static final MonthAdapterSingletonHolder Companion = new MonthAdapterSingletonHolder();
    private MonthAdapterSingletonHolder() {
    }
}
