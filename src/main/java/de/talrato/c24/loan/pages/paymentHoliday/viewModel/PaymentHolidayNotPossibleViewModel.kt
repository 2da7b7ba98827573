/*
 * Fills the payment-holiday-not-possible screen with text that depends on why a payment holiday
 * was refused. onCreate reads the reason from the fragment arguments and writes the matching
 * title, explanation and icon into one state flow. onDismiss only navigates back.
 */
package de.talrato.c24.loan.pages.paymentHoliday.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.loan.data.response.PaymentHolidayStatus
import de.talrato.c24.loan.navigation.LoanNavigator
import de.talrato.c24.loan.pages.paymentHoliday.PaymentHolidayNotPossibleFragmentArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaymentHolidayNotPossibleViewModel(
  app: Application,
  private val navigationDelegate: LoanNavigator,
  private val textProvider: PluralStringResources,
) : BasePageViewModel(app), PaymentHolidayEventListener {

  private val state = MutableStateFlow(PaymentHolidayNotPossibleScreenUiState())
  /**
   * Exposes the same flow instance that onCreate updates.
   */
  val uiState = state

  override fun onDismiss() {
    navigationDelegate.popBackStack()
  }

  override fun onCreate(bundle: Bundle) {
    // The reason must be in the bundle that PaymentHolidayNotPossibleFragmentArgs expects.
    val status = PaymentHolidayNotPossibleFragmentArgs.fromBundle(bundle).reason
    viewModelScope.launch {
      // Only Impossible gets the clock icon and the general explanation.
      if (status == PaymentHolidayStatus.Impossible) {
        state.update {
          it.copy(
            title = textProvider.getString(R.string.payment_holiday_not_possible_title),
            description = textProvider.getString(R.string.payment_holiday_not_possible_explanation),
            icon = FontAwesomeIcon.CLOCK.code
          )
        }
      } else {
        // Any other status is shown as the already-paid case, with the info icon.
        state.update {
          it.copy(
            title = textProvider.getString(R.string.payment_holiday_not_possible_title),
            description = textProvider.getString(R.string.payment_holiday_not_possible_already_paid_explanation),
            icon = FontAwesomeIcon.INFO_CIRCLE.code
          )
        }
      }
    }
  }

}
