/*
 * Drives the Relegi summary screen for one offer. onCreate reads the offer id from the arguments
 * bundle and then fetches the strong customer authentication state and the ident summary side by
 * side, turning both into uiState. Screen state lives in one MutableStateFlow. One-off signals,
 * such as the loading overlay, the route error and refreshed details, go through a shared flow.
 * onCreate must run before any click handler, because every request reads the lateinit offerId.
 */
package de.talrato.c24.investmentoffering.pages.relegisummary.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.banking.sca.StrongCustomerAuthenticationEntity
import de.talrato.c24.base.data.banking.sca.computeExpiry
import de.talrato.c24.base.data.videoident.IdentTypeEnum
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.navigateBack
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonUiCompose.components.error.ErrorStateDefault
import de.talrato.c24.commonui.views.TimerData
import de.c24.bankapp.R
import de.talrato.c24.investmentoffering.composables.SelectedInvestmentCardData
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.relegisummary.data.GetIdentSummaryResponse
import de.talrato.c24.investmentoffering.usecases.IdentStartProvidersUseCase
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayPercentageDefault
import de.talrato.c24.documentcenter.composables.paymentCycleLabel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import de.talrato.c24.investmentoffering.pages.relegisummary.RelegiSummaryArgs
import de.talrato.c24.investmentoffering.pages.relegisummary.usecases.InvestmentOfferingUseCase
import de.talrato.c24.investmentoffering.pages.relegisummary.usecases.RelegiDataUseCase
import de.talrato.c24.investmentoffering.pages.relegisummary.usecases.StrongAuthUseCase

class RelegiSummaryViewModel(
    application: Application,
    private val navigationDelegate: AppNavigator,
    private val investmentOfferingNavigationDelegate: InvestmentOfferingNavigator,
    private val requestIdentSummaryUseCase: InvestmentOfferingUseCase,
    private val oneTimeRequestIdentStateUseCase: RelegiDataUseCase,
    private val getOrRequestSCAUseCase: StrongAuthUseCase,
    private val timeSynchronizer: TimeProvider,
    private val textProvider: PluralStringResources,
    private val getAvailableReLegiOptionsUseCase: IdentStartProvidersUseCase
) : BasePageViewModel(application), RelegiSummaryActions {

    /**
     * Set only in onCreate; reading it earlier, for example from a click handled before onCreate,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var offerId: String

    private val mutableUiState: MutableStateFlow<RelegiSummaryUiState> = MutableStateFlow(RelegiSummaryUiState())
    val uiState = mutableUiState.asStateFlow()

    /**
     * Has no replay and no buffer, so an event emitted while nothing collects is dropped, and emit
     * suspends until the current collectors take it.
     */
    private val events = MutableSharedFlow<RelegiSummaryEvent>()
    val eventsFlow = events

    override var trackingScreen = "1ClickInvestmentRelegiInfoPage"

    override fun onNextClicked() {
        viewModelScope.launchSingleJob { getRelegiOptions() }
    }

    override fun onRetryClicked() {
        // Retry goes through reloadSummary, which fetches only the summary again, not the SCA
        // state, and does not set dataIsLoading.
        viewModelScope.launchSingleJob { reloadSummary() }
    }

    override fun onBackPressed() {
        navigationDelegate.navigateBack()
    }

    override fun onCreate(bundle: Bundle) {
        // offerId is assigned before the load starts, so checkSca and requestSummary can read it.
        offerId = RelegiSummaryArgs.fromBundle(bundle).offerId

        viewModelScope.launch { loadSummary() }
    }

    // Loads the SCA state and the ident summary in parallel; shows the summary if both exist, else an error state.
    private suspend fun loadSummary() {
        // Clearing errorType here hides an earlier error while the new load runs.
        mutableUiState.update { it.copy(dataIsLoading = true, errorType = null) }
        // Both requests start before either is awaited, so they run at the same time and the wait
        // lasts as long as the slower one.
        val scaCheck = viewModelScope.async { checkSca() }
        val offerData = viewModelScope.async { requestSummary() }

        val awaitedScaCheck = scaCheck.await()
        val awaitedOfferData = offerData.await()
        // If either result is null, the whole screen falls back to the default error and hides
        // Next, so the user cannot go on with a partial summary.
        if (awaitedScaCheck == null || awaitedOfferData == null) {
            mutableUiState.update {
                it.copy(
                    dataIsLoading = false,
                    errorType = ErrorStateDefault,
                    nextButtonVisible = false
                )
            }
        } else {
            val summaryData = awaitedOfferData
            mutableUiState.update {
                it.copy(
                    dataIsLoading = false,
                    title = summaryData.title,
                    subtitle = summaryData.subtitle,
                    timerData = if (awaitedScaCheck.eventDate != null && awaitedScaCheck.computeExpiry() != null) {
                        // serverDate is read from timeSynchronizer.now() at the moment this state
                        // is built, so the timer's reference time is fixed when the summary loads.
                        TimerData(
                            startDate = awaitedScaCheck.eventDate!!,
                            endDate = awaitedScaCheck.computeExpiry()!!,
                            serverDate = timeSynchronizer.now().time
                        )
                    } else {
                        null
                    },
                    selectedInvestment = SelectedInvestmentCardData(
                        depositBank = summaryData.selectedInvestment.bank,
                        product = summaryData.selectedInvestment.product,
                        interestRate = summaryData.selectedInvestment.interestRate.toDoubleOrNull()
                            ?.let { it.formatIntradayPercentageDefault(app) }
                            ?: "n/a %",
                        paymentCycle = paymentCycleLabel(
                            summaryData.selectedInvestment.interestPaymentCycle,
                            textProvider
                        ),
                        amount = formatAmountOrFallback(
                            app,
                            summaryData.selectedInvestment.investmentAmount,
                            requiresAccountingSign = false
                        ),
                        // The summary only shows the chosen deposit; its amount is not changed here.
                        amountChangeVisible = false,
                        amountChangeEnabled = false,
                    ),
                    nextButtonVisible = true
                )
            }
        }
    }

    /**
     * The loading events bracket the provider request so the screen can show a loading state while
     * it runs. The result then decides between the error with a back-stack pop and navigation to
     * legi selection.
     */
    private suspend fun getRelegiOptions() {
        events.emit(RelegiSummaryEvent.ShowLoadingEvent)
        // Providers are requested for the Investments ident type, and null is treated as none
        // being available.
        val options = getAvailableReLegiOptionsUseCase.getIdentStartProviders(IdentTypeEnum.Investments)
        events.emit(RelegiSummaryEvent.HideLoadingEvent)
        // Without providers the ident route cannot start: the error is shown and the summary is
        // popped inclusively so back skips it.
        if (options == null) {
            events.emit(RelegiSummaryEvent.InitializeIdentRouteError)
            navigationDelegate.popBackStackTo(destinationId = R.id.investmentOfferingRelegiSummaryFragment, inclusive = true)
        } else {
            // The ident method is picked on the legi selection page; the summary stays on the
            // back stack.
            investmentOfferingNavigationDelegate.navigateToInvestmentLegiSelectionFragment(options, offerId)
        }
    }

    /**
     * On failure only errorType is set, so title, subtitle and the other fields keep their values.
     * On success the refreshed summary is not written into uiState; it is handed to the screen as
     * a RelegiUpdateDetails event, which the screen must apply itself.
     */
    private suspend fun reloadSummary() {
        val offerData = requestSummary()
        if (offerData == null) {
            mutableUiState.update { it.copy(errorType = ErrorStateDefault) }
        } else {
            mutableUiState.update {
                it.copy(
                    loadingIndicatorVisible = false,
                    errorType = null,
                    nextButtonVisible = true
                )
            }
            // The event goes through sendEvent, so the emission runs in its own coroutine and
            // reloadSummary returns without waiting for a collector.
            sendEvent(RelegiSummaryEvent.RelegiUpdateDetails(offerData))
        }
    }

    /**
     * loadSummary treats a null result as a failed load.
     */
    private suspend fun checkSca(): StrongCustomerAuthenticationEntity? {
        return getOrRequestSCAUseCase.getOrRequestSca(offerId)
    }

    private suspend fun requestSummary(): GetIdentSummaryResponse? {
        return requestIdentSummaryUseCase.getInvestmentOfferingUseCase(offerId)
    }

    private fun sendEvent(event: RelegiSummaryEvent) {
        viewModelScope.launch { events.emit(event) }
    }
}
