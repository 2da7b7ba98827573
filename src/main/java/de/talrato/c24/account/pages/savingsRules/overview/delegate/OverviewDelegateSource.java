/*
 * Exposes one shared instance through a static field; the private constructor blocks any other,
 * and the class has no further members.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate;

public final class OverviewDelegateSource {
    public static final OverviewDelegateSource instance = new OverviewDelegateSource();

    private OverviewDelegateSource() {
    }
}
