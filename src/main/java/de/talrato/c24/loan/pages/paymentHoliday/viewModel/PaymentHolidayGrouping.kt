package de.talrato.c24.loan.pages.paymentHoliday.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseEnglishDate
import de.talrato.c24.loan.data.response.UpcomingPayment
import de.talrato.c24.loan.pages.paymentHoliday.screen.Item
import de.talrato.c24.loan.pages.paymentHoliday.screen.MonthTitle
import de.talrato.c24.loan.pages.paymentHoliday.screen.ScreenItem

/**
 * The payments of [year] (four digits) as list items: the months in calendar order, each one a
 * MonthTitle with its German month name followed by that month's payments in the server's order.
 * Payment dates come as yyyy-MM-dd.
 */
fun groupLoanPaymentsByMonth(year: String, payments: List<UpcomingPayment>): List<ScreenItem> =
    payments
        .filter { formatGermanDate("yyyy", it.date.parseEnglishDate("yyyy-MM-dd")) == year }
        .groupBy { formatGermanDate("M", it.date.parseEnglishDate("yyyy-MM-dd")).toInt() }
        .toSortedMap()
        .values
        .flatMap { monthPayments ->
            val title = formatGermanDate("MMMM", monthPayments.first().date.parseEnglishDate("yyyy-MM-dd"))
            listOf<ScreenItem>(MonthTitle(title)) + monthPayments.map { Item(it) }
        }
