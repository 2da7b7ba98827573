/*
 * Declares a singleton object that has no members.
 */
package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

object RecurringTransactionsPageStateDefaults
