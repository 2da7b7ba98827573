/*
 * Builds the card activation's PIN confirmation on top of PinVerificationViewModel. onCreate reads
 * the activation arguments and starts loading the card type. After that, a complete four-digit PIN
 * or a biometric token sets the state to loading and starts activateCard through launchSingleJob.
 * The forgot-PIN button leads to the PIN change flow, and startLockTimer waits out a temporary
 * block.
 */
package de.talrato.c24.payment.cardactivation.pininput.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.verification.VerificationUiState
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.card.CardPreloadUseCase
import de.talrato.c24.base.usecases.card.CardRepositoryHolder
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.payment.cardactivation.pininput.CardActivationPinInputFragmentArgs
import de.talrato.c24.payment.cardactivation.usecases.CompleteCardActivationUseCase
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.security.pages.verification.BiometricDisplayData
import de.talrato.c24.security.pages.verification.PinVerificationViewModel
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Last step of the card activation: the user confirms the new card PIN with the account PIN (or
 * biometrics), which completes the activation.
 */
class PinInputViewModel(
    application: Application,
    timeProvider: TimeProvider,
    accountRepository: AccountRepository,
    accountPlanRepository: AccountPlanRepository,
    biometricManager: BiometricManager,
    pluralStringResources: PluralStringResources,
    productInfo: ProductInfo,
    sessionPreferences: SessionPreferences,
    biometricsAvailabilityUseCase: BiometricsAvailabilityUseCase,
    appNavigator: AppNavigator,
    val securityLockRepository: SecurityLockDataSource,
    val tempBlockHandler: DelayedActionScheduler,
    val completeCardActivationUseCase: CompleteCardActivationUseCase,
    val getCardDataByPhysicalIdUseCase: CardRepositoryHolder,
    val requestAllCardsUseCase: CardPreloadUseCase,
    val paymentNavigationDelegate: PaymentNavigator,
) : PinVerificationViewModel(
    application,
    appNavigator,
    accountRepository,
    accountPlanRepository,
    biometricManager,
    pluralStringResources,
    productInfo,
    sessionPreferences,
    biometricsAvailabilityUseCase,
    timeProvider,
) {

    /** The screen state, for the activation steps beside this class. */
    val mutableState: MutableStateFlow<VerificationUiState>
        get() = state

    /**
     * Both strings are set in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cardActivationUuid: String
    lateinit var newPin: String
    /**
     * Stays 0 until onCreate copies the card id from the arguments.
     */
    var cardId: Long = 0L

    /** Set once the card is loaded; a GiroCard ends on the info page instead of the confirmation. */
    var isGiroCard: Boolean = false

    /**
     * Used as the screen name of the forgot-PIN tracking event in onCancelClicked.
     */
    override var trackingScreen = "cardActivationPin"

    /**
     * Always empty; the prompt texts come from description and subtitle.
     */
    override val title: String
        get() = ""

    /**
     * Looked up on each access rather than stored.
     */
    override val description: String
        get() = textProvider.getString(R.string.pin_verification_title)

    override val subtitle: String
        get() = textProvider.getString(R.string.pin_verification_description)

    /**
     * A new BiometricDisplayData is built on every read.
     */
    override val displayData: BiometricDisplayData
        get() = BiometricDisplayData(
            title = textProvider.getString(R.string.verification_biometrics_title),
            description = textProvider.getString(R.string.pin_profile_verification_biometrics_description),
        )

    override fun onCreate(savedState: Bundle) {
        super.onCreate(savedState)
        // Parses the same bundle the base class just received.
        val args = CardActivationPinInputFragmentArgs.fromBundle(savedState)
        cardActivationUuid = args.cardActivationUuid
        newPin = args.newPin
        cardId = args.cardId
        // Only hasBackButton from the arguments goes into the UI state; update applies the copy
        // atomically.
        state.update { it.copy(hasBackButton = args.hasBackButton) }
        // Runs in viewModelScope, so the load is cancelled together with the view model.
        viewModelScope.launch { loadCardType() }
    }

    /** "PIN forgotten", as the phone number change's PIN input does: tracked, then the PIN change. */
    override fun onCancelClicked() {
        // The event is sent before the navigation job is started.
        trackMatomoEvent(getTracker(), trackingScreen, "click", "buttonForgotPin")
        launchSingleJob(viewModelScope) { navigationDelegate.navigateToPinChangeFlow(false) }
    }

    override fun onCodeSubmitted(code: String) {
        // Every input is stored and any earlier error cleared, even before the PIN is complete.
        // For example, "12" is stored but not sent, while "1234" is sent.
        state.update { it.copy(input = code, errorText = null) }
        // Only a complete four-digit PIN is sent.
        if (code.length == 4) {
            // Loading is shown before the job launches, so the UI reacts at once.
            state.update { it.copy(isLoading = true) }
            // An empty token marks the PIN path; onTokenReceived passes an empty PIN instead.
            launchSingleJob(viewModelScope) { activateCard(code, "") }
        }
    }

    /**
     * The biometric path sends the token instead of a PIN.
     */
    override fun onTokenReceived(token: String) {
        // Unlike onCodeSubmitted, there is no length check, so any token is sent.
        state.update { it.copy(isLoading = true) }
        launchSingleJob(viewModelScope) { activateCard("", token) }
    }

    /**
     * Waits out a temporary block that ends at blockedUntil (epoch seconds).
     */
    fun startLockTimer(blockedUntil: Long?) {
        // The wait stops when the view model is cleared; a null blockedUntil is passed to
        // scheduleTimeout unchanged.
        viewModelScope.launch { scheduleTimeout(blockedUntil) }
    }
}
