/*
 * Loads a card's magnet stripe setting when the page is created, exposes it as a read-only state
 * flow, and writes toggles back through the update use case. onCreate must run first, because it
 * sets cardId, which the toggle request and the close navigation both use. The load and the toggle
 * each set isLoading while they run and clear it in a finally block, so the flag drops even when
 * the call fails. A failed load pops the back stack; a failed toggle shows the opposite of the
 * requested value.
 */
package de.talrato.c24.payment.profile.magnetstripe.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.banking.card.CardSecuritySettingsResponse
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.payment.profile.magnetstripe.MagnetStripeArgsFactory
import de.talrato.c24.payment.profile.magnetstripe.screens.MagnetStripeScreenActions
import de.talrato.c24.payment.profile.securitysettings.enums.SecurityRegion
import de.talrato.c24.payment.profile.securitysettings.usecase.CardSecuritySettingsStateUseCase
import de.talrato.c24.payment.profile.securitysettings.usecase.CardSecuritySettingsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CardMagnetStripeViewModel(
    app: Application,
    private val requestCardSecuritySettingsUseCase: CardSecuritySettingsUseCase,
    private val updateCardSecuritySettingsUseCase: CardSecuritySettingsStateUseCase,
    private val navigationDelegate: AppNavigator
) : BasePageViewModel(app), MagnetStripeScreenActions {
    override var trackingScreen = "magStripe"

    /**
     * Stays -1 until onCreate reads the logical card id from the bundle arguments.
     */
    private var cardId: Long = -1

    private val state: MutableStateFlow<CardMagnetStripeState> = MutableStateFlow(CardMagnetStripeState())
    /**
     * Read-only view of state; only this class can update it.
     */
    val uiState: StateFlow<CardMagnetStripeState> = state.asStateFlow()

    // Opens the help article about magnet stripe payments
    override fun onContinue() {
        // The localized title labels the web view opened below.
        val title = app.getString(R.string.card_magnet_stripe_title)
        navigationDelegate.navigateToWebView(
            "https://help.example/hc/de/articles/8094048259090-Wie-aktiviere-und-deaktiviere-ich-Zahlungen-per-Magnetstreifen-",
            title,
            false
        )
    }

    override fun setMagnetStripeEnabled(enabled: Boolean) {
        viewModelScope.launchSingleJob {
            try {
                // The switch shows the requested value at once, before the server confirms it.
                state.update { it.copy(isLoading = true, magnetStripeEnabled = enabled) }
                updateCardSecuritySettingsUseCase(cardId, SecurityRegion.MagnetStripe, enabled)
                state.update { it.copy(magnetStripeEnabled = enabled) }
            } catch (ex: BaseResponseException) {
                logInfo("[LegacyCardMagnetStripeViewModel] UnhandledHttpException")
                // On a response error the switch shows the opposite of the request, e.g.
                // requesting true ends with false, whatever it held before.
                state.update { it.copy(magnetStripeEnabled = !enabled) }
            } finally {
                state.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * The lambda is the alternative handed to the back-navigation helper; it opens the security
     * settings for the same cardId.
     */
    override fun onClose() = navigationDelegate.popBackStackToPreviousEntryOrElse {
        navigationDelegate.navigateBackToCardSecuritySettings(cardId)
    }

    override fun onCreate(extras: Bundle) {
        cardId = MagnetStripeArgsFactory.fromBundle(extras).logicalCardId
        viewModelScope.launch {
            state.update { it.copy(isLoading = true) }
            try {
                // The response goes to applyResponse; a response error is logged and pops the back
                // stack instead.
                val response = requestCardSecuritySettingsUseCase(cardId)
                applyResponse(response)
            } catch (ex: BaseResponseException) {
                logInfo("[CardMagnetStripeViewModel] UnhandledHttpException")
                navigationDelegate.popBackStackTo()
            } finally {
                state.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * A null response or a null magStripe field leaves the state untouched; e.g. magStripe false
     * sets magnetStripeEnabled to false.
     */
    private fun applyResponse(response: CardSecuritySettingsResponse?) {
        response?.magStripe?.let { magStripeEnabled ->
            state.update { it.copy(magnetStripeEnabled = magStripeEnabled) }
        }
    }
}
