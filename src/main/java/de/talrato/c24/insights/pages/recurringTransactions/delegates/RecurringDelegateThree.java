/*
 * Holds one shared instance behind a private constructor, with no state or behavior.
 */
package de.talrato.c24.insights.pages.recurringTransactions.delegates;

public final class RecurringDelegateThree {
    public static final RecurringDelegateThree INSTANCE = new RecurringDelegateThree();

    private RecurringDelegateThree() {}
}
