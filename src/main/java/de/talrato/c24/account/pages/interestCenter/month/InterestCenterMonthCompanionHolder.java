/*
 * Keeps one shared EmptyArgsHolder instance, built with a null argument, in a static field.
 */
package de.talrato.c24.account.pages.interestCenter.month;

public final class InterestCenterMonthCompanionHolder {

    public static final EmptyArgsHolder Companion = new EmptyArgsHolder(null);
    private InterestCenterMonthCompanionHolder() {
    }
}
