/*
 * Keeps a single shared instance in a static field, and the private constructor stops any other
 * instance from being made.
 */
package de.talrato.c24.account.pages.interestCenter.main.adapter;

public final class InterestCenterAdapterCompanionHolder {

    public static final InterestCenterAdapterCompanionHolder Companion = new InterestCenterAdapterCompanionHolder();
    private InterestCenterAdapterCompanionHolder() {
    }
}
