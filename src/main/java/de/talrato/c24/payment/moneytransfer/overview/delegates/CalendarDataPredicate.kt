/*
 * Row match for calendar rows: accepts only MoneyTransferOverviewCalenderData, ignoring the list
 * and position.
 */
package de.talrato.c24.payment.moneytransfer.overview.delegates

class CalendarDataPredicate<T> : (T, List<T>, Int) -> Boolean {
    override fun invoke(item: T, items: List<T>, position: Int): Boolean {
        return item is MoneyTransferOverviewCalenderData
    }
}
