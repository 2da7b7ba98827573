/*
 * Drives a card PIN reveal screen. It reads the card id and type from the navigation arguments,
 * then collects either an app PIN, digit by digit, or a biometric token. Both routes lead to
 * revealPinCoroutine, which requests the PIN and writes the outcome into the single
 * CardPinRevealState flow that the screen observes. onCreate must run before any reveal, because
 * cardId stays -1 until then. hideRunnable is posted on a main-thread handler and removed again by
 * hideLoading and onCleared.
 */
package de.talrato.c24.payment.cardpinreveal.viewmodel

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.biometric.BiometricManager
import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.usecases.biometrics.BiometricTokenUseCase
import de.talrato.c24.base.usecases.card.ActiveCardUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.payment.cardInfo.usecase.RequestPaySecureCardPinUseCase2
import de.talrato.c24.payment.cardpinreveal.CardPinRevealFragmentArgs
import de.talrato.c24.payment.cardpinreveal.screen.PinRevealView
import de.talrato.c24.security.base.BiometricViewModel2
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.koin.core.context.GlobalContext

class CardPinRevealViewModel(
    app: Application,
    navigationDelegate: AppNavigator,
    userRepository: AccountRepository,
    accountPlanRepository: AccountPlanRepository,
    biometricManager: BiometricManager,
    textProvider: PluralStringResources,
    buildProvider: ProductInfo,
    biometricTokenRepository: SessionPreferences,
    internal val getBiometricStateUseCase: BiometricTokenUseCase,
    internal val requestPaySecureCardPinUseCase: RequestPaySecureCardPinUseCase2,
    getAvailableBiometricsUseCase: BiometricsAvailabilityUseCase,
    internal val getPhysicalCardByIdUseCase: ActiveCardUseCase,
) : BiometricViewModel2(
    app,
    navigationDelegate,
    userRepository,
    accountPlanRepository,
    biometricManager,
    textProvider,
    buildProvider,
    biometricTokenRepository,
    getAvailableBiometricsUseCase
), PinRevealView {

    // Mutable State
    internal var cardId: Long = -1L
    private var cardType: CardType? = null
    @JvmField internal val mutableState = MutableStateFlow(CardPinRevealState())
    val state: MutableStateFlow<CardPinRevealState> = mutableState
    /**
     * Only revealPinCoroutine sets this, and only after it gets a non-null PIN back. From then on
     * showLoading toggles visibility instead of starting verification again.
     */
    internal var pinRevealed: Boolean = false // Check if the verification has already been done
    @JvmField internal val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val hideRunnable = PinRevealTicker(this)

    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)
        val params = CardPinRevealFragmentArgs.fromBundle(arguments)
        // cardId is passed to every PIN request, so a reveal started before this line would use
        // -1.
        cardId = params.cardId
        cardType = params.cardType
    }

    // Trigger pin reveal
    private fun revealPin(pin: String? = null, biometricToken: String? = null) {
        viewModelScope.launch {
            // Sets a loading flag first: on the bottom sheet when an app PIN is given, otherwise
            // at top level. On success it replaces the whole state with the PIN shown and no
            // sheet. On a null result or a response exception it clears loading, and it keeps the
            // sheet, with empty input and the backend error text, only when the app PIN was not
            // blank.
            revealPinCoroutine(pin, biometricToken)
        }
    }

    override fun showPinLocked() {
        mainHandler.post(hideRunnable)
    }

    override fun showPinError() {
        navigationDelegate.navigateToPinChangeFlow(false)
    }

    override fun hidePin() {
        NavigationUtils2.popBackStackTo(navigationDelegate)

    }

    override fun showLoading() {
        // Once the PIN is revealed, each call flips isShown: the first sets it false, the next
        // sets it true again.
        if (pinRevealed) {
            mutableState.update { state ->
                state.copy(
                    isShown = !state.isShown
                )
            }
        } else {
            viewModelScope.launch {
                BiometricsAvailabilityCollector()
            }
        }
    }

    override fun showPinRevealed() {
        val title = app.getString(R.string.money_transfer_verification_sub_title_pin)
        val description = app.getString(R.string.money_transfer_verification_description_pin)
        requestBiometricVerification(title, description)
        // Uses ?.copy, so if no sheet state exists the flag is not set and the state stays null.
        mutableState.update { state ->
            state.copy(securityBottomSheetState = state.securityBottomSheetState?.copy(
                isBiometricsDialogOpen = true
            ))
        }
    }

    override fun onAuthenticationCancelled() {
        mutableState.update { oldState ->
            oldState.copy(securityBottomSheetState = oldState.securityBottomSheetState?.copy(isBiometricsDialogOpen = false))
        }
    }

    override fun onTokenReceived(token: String) {
        revealPin(null, token)
    }

    override fun hideLoading() {
        // Removing the callback cancels a hideRunnable that is still pending; onCleared does the
        // same so it cannot run after the view model is gone.
        mainHandler.removeCallbacks(hideRunnable)
    }

    override fun onCleared() {
        mainHandler.removeCallbacks(hideRunnable)
        super.onCleared()
    }

    fun setPin(pin: String) {
        mutableState.update { state ->
            state.copy(
                securityBottomSheetState = state.securityBottomSheetState
                    ?.copy(input = pin, errorText = null)
            )
        }
        // Every call stores the input and clears the error, but only a length of exactly 4 sends a
        // request. For example, "123" only updates the sheet, while "1234" triggers revealPin with
        // the app PIN and no token.
        if (pin.length == 4) {
            revealPin(pin, null)
        }
    }

    override fun showPinText(digit: String) {
        val currentPin = mutableState.value.securityBottomSheetState?.input
        // Appends the digit to the sheet input and routes it through setPin, so the length check
        // there decides when the request fires.
        setPin("$currentPin$digit")
    }

    override fun showRetry() {
        // With the sheet state null, the later ?.copy updates in setPin and showPinRevealed leave
        // it null.
        mutableState.update { state ->
            state.copy(securityBottomSheetState = null)
        }
    }

    override fun dismissPin() {
        val appConfigRepository = GlobalContext.get().get<AppConfigRepository>()
        // Navigation is launched only when this check returns false and a card type was read in
        // onCreate.
        if (!appConfigRepository.isFeatureEnabledForNavigation(navigationDelegate, FeatureEnum.CardPinChange, true, false, false, false)) {
            cardType?.let { type ->
                viewModelScope.launch {
                    CardPinChangeNavigator(type)
                }
            }
        }
    }
}
