/*
 * Holds no members, and its private constructor blocks instantiation from outside.
 */
package de.talrato.c24.insights.pages.recurringTransactions

class RecurringTransactionsUtils private constructor()
