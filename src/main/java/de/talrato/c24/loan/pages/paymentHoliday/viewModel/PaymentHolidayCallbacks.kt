package de.talrato.c24.loan.pages.paymentHoliday.viewModel

import de.talrato.c24.loan.data.response.UpcomingPayment

/**
 * The payment holiday screen's callbacks. Dismissing, the one PaymentHolidayEventListener event,
 * closes the year picker sheet.
 */
interface PaymentHolidayCallbacks : PaymentHolidayEventListener {
    fun onBackPressed()

    fun onConfirm()

    /**
     * The only callback that carries data, the loaded upcoming payment.
     */
    fun onDataLoaded(upcomingPayment: UpcomingPayment)

    /**
     * Shows the payments of the given year.
     */
    fun showMessage(year: String)

    fun dismissYearBottomSheet()

    override fun onDismiss() = dismissYearBottomSheet()
}
