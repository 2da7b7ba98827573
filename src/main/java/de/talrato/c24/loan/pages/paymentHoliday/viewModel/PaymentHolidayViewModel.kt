/*
 * Loads payment holiday info for one loan contract and turns it into screen state. onCreate puts
 * the contract uuid into yearInput, and the pipeline started in init fetches the info, caches it
 * in holidayInfo and derives the years, the initial year and the items. Later callbacks change
 * only parts of the state, and showMessage regroups the cached payments for another year.
 */
package de.talrato.c24.loan.pages.paymentHoliday.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseEnglishDate
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.loan.data.response.PaymentHolidayInfo
import de.talrato.c24.loan.data.response.UpcomingPayment
import de.talrato.c24.loan.navigation.LoanNavigator
import de.talrato.c24.loan.pages.paymentHoliday.PaymentHolidayFragmentArgs
import de.talrato.c24.loan.usecases.GetPaymentHolidayInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class PaymentHolidayViewModel(
  app: Application,
  private val textProvider: PluralStringResources,
  private val loanNavigationDelegate: LoanNavigator,
  private val getPaymentHolidayInfo: GetPaymentHolidayInfo,
) : BasePageViewModel(app), PaymentHolidayCallbacks {

  override var trackingScreen: String = "requestPaymentHoliday"

  private val uiState = MutableStateFlow(PaymentHolidayScreenUiState())
  val stateFlow = uiState.asStateFlow()

  /**
   * Holds the contract uuid, not a year. Being a StateFlow, setting the same uuid again does not
   * reload.
   */
  private val yearInput = MutableStateFlow<String?>(null)
  /**
   * Cached result reused by showMessage without another fetch.
   */
  private var holidayInfo: PaymentHolidayInfo? = null

  init {
    // Loads the payment holiday info as soon as a contract id is set
    yearInput.filterNotNull().map {
      // Runs once for each distinct contract uuid.
      getPaymentHolidayInfo.loanRepository.getPaymentHolidayInfo(it)
    }.onEach { value ->
      this.holidayInfo = value
      // The initial year comes from the first upcoming payment. For example, "2024-07-01" gives
      // "2024". No payments gives an empty year.
      val selectedYear = value?.upcomingPayments?.firstOrNull()?.date?.let {
        formatGermanDate("yyyy", it.parseEnglishDate("yyyy-MM-dd")).toString()
      } ?: ""
      uiState.update {
        it.copy(
          isLoading = false,
          skeletonLoading = value == null,
          explanation = value?.infoText ?: "",
          selectedYear = selectedYear,
          years = value?.upcomingPayments?.map {
            // Duplicate years are dropped and the rest sorted newest first. For example, 2024,
            // 2025 and 2024 give ["2025", "2024"].
            formatGermanDate("yyyy", it.date.parseEnglishDate("yyyy-MM-dd")).toString()
          }?.toSet()?.toList()?.sortedDescending() ?: emptyList(),
          selectedUpcomingPayment = null,
          items = value?.upcomingPayments?.let { groupLoanPaymentsByMonth(selectedYear, it) } ?: emptyList()
        )
      }
    }.launchIn(viewModelScope)
    // Runs before any contract uuid is set, so the skeleton and the title show until info arrives.
    // A null result keeps the skeleton on.
    uiState.update {
      it.copy(
        skeletonLoading = true,
        title = textProvider.getString(R.string.payment_holiday_screen_title),
      )
    }
  }

  override fun showMessage(year: String) {
    // Gives no items if the info has not loaded yet.
    uiState.update { it.copy(selectedYear = year, items = holidayInfo?.upcomingPayments?.let {date -> groupLoanPaymentsByMonth(year, date) }?: emptyList()) }
  }

  override fun dismissYearBottomSheet() {
    uiState.update { it.copy(showSelectYearBottomSheet = false) }
  }

  override fun onBackPressed() {
    loanNavigationDelegate.popBackStack()
  }

  override fun onCreate(bundle: Bundle) {
    val contractNumber = PaymentHolidayFragmentArgs.fromBundle(bundle).loanContractUuid
    // Triggers the load in init.
    yearInput.value = contractNumber
  }

  override fun onConfirm() {
    uiState.update {
      it.copy(showSelectYearBottomSheet = true)
    }
  }

  override fun onDataLoaded(upcomingPayment: UpcomingPayment) {
    uiState.update {
      it.copy(selectedUpcomingPayment = upcomingPayment)
    }
  }

}
