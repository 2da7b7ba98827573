package de.talrato.c24.insights.pages.recurringTransactions

/** The recurring transactions screen's argument parser under the name its view model uses. */
typealias RecurringTransactionsArgs = RecurringTransactionsArgsCompanion
