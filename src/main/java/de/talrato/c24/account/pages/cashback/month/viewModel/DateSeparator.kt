/*
 * Date header row placed before each day's transactions in the cashback month list.
 */
package de.talrato.c24.account.pages.cashback.month.viewModel

data class DateSeparator(
    val date: String
) : MonthListItem()
