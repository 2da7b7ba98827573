/*
 * Keeps a single shared instance in a static field, and the private constructor stops any other
 * instance from being made.
 */
package de.talrato.c24.account.pages.interestCenter.month.adapter;

public final class MonthAdapterCompanionHolder {

    public static final MonthAdapterCompanionHolder Companion = new MonthAdapterCompanionHolder();
    private MonthAdapterCompanionHolder() {
    }
}
