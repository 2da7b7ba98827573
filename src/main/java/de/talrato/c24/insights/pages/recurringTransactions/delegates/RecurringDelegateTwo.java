/*
 * Holds one shared instance behind a private constructor, with no state or behavior.
 */
package de.talrato.c24.insights.pages.recurringTransactions.delegates;

public final class RecurringDelegateTwo {
    public static final RecurringDelegateTwo INSTANCE = new RecurringDelegateTwo();

    private RecurringDelegateTwo() {}
}
