/*
 * Backs the Google Pay app verification screen by implementing its callbacks. It keeps a
 * GooglePayAppVerificationState in a state flow and one-off events in a shared flow. Asynchronous
 * work goes to job objects that each receive this view model. onCreate starts the card load, and
 * openSettings marks loading and then starts the verification job. openVerification and dismiss
 * both end by leaving the verification screen.
 */
package de.talrato.c24.payment.gpayverification.viewmodel

import kotlinx.coroutines.flow.asSharedFlow
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.card.CardByIdUseCase
import de.talrato.c24.payment.cardsettings.useCases.GooglePayTokenActivator
import de.talrato.c24.payment.cardsettings.useCases.PendingCardFinder
import de.talrato.c24.payment.cardsettings.useCases.RejectGPayTokenizationUseCase
import de.talrato.c24.payment.exceptions.ErrorWrapperException
import de.talrato.c24.payment.gpayverification.GooglePayAppVerificationFragmentArgs
import de.talrato.c24.payment.gpayverification.screen.GpayVerificationScreenCallbacks
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class GPayVerificationViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val getCardWaitingForGPayVerificationUseCase: PendingCardFinder,
    val confirmGPayTokenizationProcessUseCase: GooglePayTokenActivator,
    private val rejectGPayTokenizationProcessUseCase: RejectGPayTokenizationUseCase,
    val getCardByIdUseCase: CardByIdUseCase,
    val crashUtils: CrashReporter,

    ) : BasePageViewModel(app = app), GpayVerificationScreenCallbacks {
    private val _state = MutableStateFlow(GooglePayAppVerificationState())
    val uiState: StateFlow<GooglePayAppVerificationState> = CoroutineUtils.asStateFlow(_state)

    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects eventFlow
     * is dropped and not delivered later.
     */
    private val _events: MutableSharedFlow<Any> = MutableSharedFlow()
    val eventFlow: SharedFlow<Any> = _events.asSharedFlow()

    // The mutable flows, as the load and activation jobs name them.
    val state: MutableStateFlow<GooglePayAppVerificationState> get() = _state
    val events: MutableSharedFlow<Any> get() = _events

    /** The pending-card lookup under the name LoadCardDataJob reads. */
    val cardWaitingForGPayVerificationUseCase: PendingCardFinder get() = getCardWaitingForGPayVerificationUseCase

    /**
     * Starts null and is neither set nor read in this class, so it stays null unless code holding
     * the view model assigns it.
     */
    var bankingCard: LogicalCardDataEntity? = null

    override fun openVerification(activity: Activity) {
        // A failing rejection still reaches the finally branch, so the user leaves the screen
        // either way; only ErrorWrapperException also launches the error message job, while other
        // exceptions propagate after the navigation.
        try {
            rejectGPayTokenizationProcessUseCase.rejectTokenization(activity)
        } catch (ex: ErrorWrapperException) {
            CoroutineUtils.launch(viewModelScope, null, null, EmitErrorMessageJob(this), 3)
        } finally {
            navigateToVerification()
        }
    }

    // Pops the back stack up to and including the verification screen
    fun navigateToVerification() {
        NavigationUtils.popBackStackTo(navigationDelegate, R.id.googlePayAppVerificationFragment, true)
    }

    override fun openSettings(activity: Activity) {
        // Loading is set before the job is launched so the screen shows it at once; nothing in
        // this class clears it again.
        _state.update { it.copy(isLoading = true) }
        CoroutineUtils.launch(viewModelScope, null, null, StartGooglePayVerificationJob(this, activity), 3)
    }

    override fun dismiss() {
        navigateToVerification()
    }

    override fun onCreate(args: Bundle) {
        val mArgs = GooglePayAppVerificationFragmentArgs.fromBundle(args)
        // A missing tokenFlowData becomes an empty string, so the load job always gets a non-null
        // value.
        CoroutineUtils.launch(viewModelScope, null, null, LoadCardDataJob(this, mArgs.tokenFlowData.orEmpty()), 3)
    }
}
