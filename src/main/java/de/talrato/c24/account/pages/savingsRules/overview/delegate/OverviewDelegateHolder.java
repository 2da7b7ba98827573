/*
 * Exposes one shared instance through a static field; the private constructor blocks any other,
 * and the class has no further members.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate;

public final class OverviewDelegateHolder {
    public static final OverviewDelegateHolder instance = new OverviewDelegateHolder();

    private OverviewDelegateHolder() {
    }
}
