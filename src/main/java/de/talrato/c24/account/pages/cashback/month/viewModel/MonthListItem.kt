/*
 * Defines the common parent type for the entries of a month's list.
 */
package de.talrato.c24.account.pages.cashback.month.viewModel

sealed class MonthListItem
