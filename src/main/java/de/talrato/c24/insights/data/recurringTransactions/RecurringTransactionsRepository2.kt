package de.talrato.c24.insights.data.recurringTransactions

/** The recurring transactions repository under the name the Koin definitions register it by. */
typealias RecurringTransactionsRepository2 = RecurringTransactionsRepositoryImpl
