/*
 * Holds the full state of the payment holiday screen: loading flags, texts, the selected and
 * available years, the year sheet flag, the chosen payment and the items for the current year.
 */
package de.talrato.c24.loan.pages.paymentHoliday.viewModel

import de.talrato.c24.loan.data.response.UpcomingPayment
import de.talrato.c24.loan.pages.paymentHoliday.screen.ScreenItem

data class PaymentHolidayScreenUiState(
  val isLoading: Boolean = false,
  val skeletonLoading: Boolean = false,
  val title: String = "",
  val explanation: String = "",
  val selectedYear: String = "",
  val showSelectYearBottomSheet: Boolean = false,
  val years: List<String> = listOf(),
  val selectedUpcomingPayment: UpcomingPayment? = null,
  val items: List<ScreenItem> = emptyList()
)
