/*
 * Backs the card security settings screen by keeping its state in a MutableStateFlow and answering
 * the screen's callbacks. Each of the four toggle callbacks first writes the requested value into
 * the state and marks that region as loading. A background call to the security settings
 * repository then keeps the value, or flips it back after a BaseResponseException, and the loading
 * mark is cleared at the end. While any loading flag is set, new toggles are dropped. The other
 * callbacks either start navigation actions behind a feature check or, in onCreate, set loading
 * and start LoadCardSettingsAction with the bundle.
 */
package de.talrato.c24.payment.profile.securitysettings.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.payment.cardInfo.usecase.CardRepositoryHolder
import de.talrato.c24.payment.profile.securitysettings.data.CardSecuritySettingsState
import de.talrato.c24.payment.profile.securitysettings.enums.SecurityRegion
import de.talrato.c24.payment.profile.securitysettings.screen.CardSecuritySettingsScreenActions
import de.talrato.c24.payment.profile.securitysettings.usecase.CardSecuritySettingsStateUseCase
import de.talrato.c24.payment.profile.securitysettings.usecase.CardSecuritySettingsUseCase
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.updateAndGet

import org.koin.core.context.GlobalContext

/**
 * Implements CardSecuritySettingsScreenActions, so the screen drives it through these overrides;
 * app is handed on to BasePageViewModel.
 */
class CardSecuritySettingsViewModel(
    app: Application,
    val requestCardSecuritySettingsUseCase: CardSecuritySettingsUseCase,
    private val updateCardSecuritySettingsUseCase: CardSecuritySettingsStateUseCase,
    val getLogicalCardDataUseCase: CardRepositoryHolder,
    val cardRepository: CardRepository,
    val navigationDelegate: AppNavigator
) : BasePageViewModel(app), CardSecuritySettingsScreenActions {

    override var trackingScreen: String = "cardSecuritySettings"

    /**
     * All changes go through updateAndGet, which applies each lambda atomically to the current
     * value, so concurrent coroutines do not lose each other's writes.
     */
    val state = MutableStateFlow(CardSecuritySettingsState())

    /** The screen state, as the load and reset actions name it. */
    val uiState: MutableStateFlow<CardSecuritySettingsState> get() = state

    /**
     * Starts at -1; applySettingChange reads whatever value this holds when its coroutine sends
     * the request.
     */
    var cardId: Long = -1L

    var logicalCard: LogicalCardDataEntity? = null
    var physicalCard: PhysicalCardDataEntity? = null
    var cardLoaded: Boolean = false

    /**
     * Returns a copy of the state with a dialog about disabled online payment, whose positive
     * button runs ResetCardSettingsStateAction with this view model.
     */
    private fun CardSecuritySettingsState.withOnlinePaymentDialog() = copy(
        dialogData = DialogData(
            title = app.getString(R.string.card_security_settings_disable_online_payment_dialog_title),
            message = app.getString(R.string.card_security_settings_disable_online_payment_dialog_message),
            positiveButton = app.getString(R.string.dialog_ok),
            positiveCtaCallback = ResetCardSettingsStateAction(this@CardSecuritySettingsViewModel)
        )
    )

    /**
     * The tracked action name depends on the direction, so enabled=false logs
     * toggleECOMdeactivate; the same pattern holds for the other three toggles.
     */
    override fun setOnlinePaymentEnabled(enabled: Boolean) {
        trackClick(if (enabled) "toggleECOMactivate" else "toggleECOMdeactivate")
        applySettingChange(SecurityRegion.OnlinePayment, enabled)
    }

    override fun setInstorePaymentEnabled(enabled: Boolean) {
        trackClick(if (enabled) "togglePOSactivate" else "togglePOSdeactivate")
        applySettingChange(SecurityRegion.InstorePayment, enabled)
    }

    override fun setContactlessEnabled(enabled: Boolean) {
        trackClick(if (enabled) "toggleContactlessActivated" else "toggleContactlessDeactivated")
        applySettingChange(SecurityRegion.Contactless, enabled)
    }

    override fun setCashWithdrawEnabled(enabled: Boolean) {
        trackClick(if (enabled) "toggleATMactivate" else "toggleATMdeactivate")
        applySettingChange(SecurityRegion.CashWithdraw, enabled)
    }

    /**
     * Starts the action only when the CardPinChange feature check returns false; onSaveClicked,
     * onInfoClicked, onLoadFailed and onRetry follow the same pattern with their own features.
     */
    override fun onCashWithdrawClicked() {
        if (!GlobalContext.get().get<AppConfigRepository>()
                .isFeatureEnabledForNavigation(navigationDelegate, FeatureEnum.CardPinChange, true, false, false, false)
        ) {
            viewModelScope.launchSingleJob(block = NavigateToPinRevealAction(this, null))
        }
    }

    /**
     * Leads to the magnet stripe action and is gated on CardMagstripeContactless.
     */
    override fun onSaveClicked() {
        if (!GlobalContext.get().get<AppConfigRepository>()
                .isFeatureEnabledForNavigation(navigationDelegate, FeatureEnum.CardMagstripeContactless, true, false, false, false)
        ) {
            viewModelScope.launchSingleJob(block = NavigateToMagnetStripeAction(this, null))
        }
    }

    override fun onInfoClicked() {
        if (!GlobalContext.get().get<AppConfigRepository>()
                .isFeatureEnabledForNavigation(navigationDelegate, FeatureEnum.CardLimits, true, false, false, false)
        ) {
            viewModelScope.launchSingleJob(block = NavigateToCardLimitsContinuation(this, null))
        }
    }

    /**
     * Leads to the PIN change action and is gated on the same CardPinChange feature as
     * onCashWithdrawClicked.
     */
    override fun onLoadFailed() {
        if (!GlobalContext.get().get<AppConfigRepository>()
                .isFeatureEnabledForNavigation(navigationDelegate, FeatureEnum.CardPinChange, true, false, false, false)
        ) {
            viewModelScope.launchSingleJob(block = NavigateToPinChangeAction(this, null))
        }
    }

    /**
     * NavigateBackToCardSettingsAction is passed as the alternative to popping back to the
     * previous entry.
     */
    override fun onBackPressed() {
        navigationDelegate.popBackStackToPreviousEntryOrElse(NavigateBackToCardSettingsAction(this))
    }

    /**
     * The loading flag is set before the load coroutine is launched, so collectors see loading
     * before any loaded data.
     */
    override fun onCreate(bundle: Bundle) {
        state.updateAndGet { it.setLoading(true) }
        CoroutineUtils.launch(viewModelScope, null, null, LoadCardSettingsAction(bundle, this@CardSecuritySettingsViewModel, null), 3)
    }

    /**
     * Leads to country settings and is gated on CardSecurityAbroad.
     */
    override fun onRetry() {
        if (!GlobalContext.get().get<AppConfigRepository>()
                .isFeatureEnabledForNavigation(navigationDelegate, FeatureEnum.CardSecurityAbroad, true, false, false, false)
        ) {
            viewModelScope.launchSingleJob(block = NavigateToCountrySettingsAction(this, null))
        }
    }

    /**
     * Sends category cardSecuritySettings, event click and the given action name through tracker.
     */
    fun trackClick(action: String) {
        trackMatomoEvent(
            tracker,
            "cardSecuritySettings",
            "click",
            action
        )
    }

    /**
     * Worked example: contactless is off and the user switches it on. The state gets
     * isContactlessPaymentTurnedOn=true and contactless is marked as loading. On success the value
     * stays and loading is cleared. On BaseResponseException the value goes back to false. Other
     * exceptions leave the block after finally has run.
     */
    private fun applySettingChange(settingType: SecurityRegion, enabled: Boolean) {
        val oldState = state.value
        // Ignore toggles while another setting is still being updated
        if (oldState.isOnlinePaymentLoading || oldState.isShopsPaymentLoading || oldState.isATMLoading || oldState.isContactlessPaymentLoading) {
            return
        }

        // The value is written before the request, so the switch moves at once; for any other
        // SecurityRegion the else branch changes only the loading state.
        state.updateAndGet { state ->
            var newState = state
            when (settingType) {
                SecurityRegion.OnlinePayment -> newState = newState.copy(isOnlinePaymentTurnedOn = enabled)
                SecurityRegion.InstorePayment -> newState = newState.copy(isShopsPaymentTurnedOn = enabled)
                SecurityRegion.CashWithdraw -> newState = newState.copy(isATMTurnedOn = enabled)
                SecurityRegion.Contactless -> newState = newState.copy(isContactlessPaymentTurnedOn = enabled)
                else -> Unit
            }
            newState.withToggleState(
                settingType = settingType,
                isToggleLoading = true
            )
        }

        CoroutineUtils.launch(viewModelScope, null, null, {
            // Only BaseResponseException is handled here; the loading flag is cleared in every case
            // so later toggles are no longer ignored by the guard above.
            try {
                // Sends the region's apiValue and the requested value for the card in cardId.
                updateCardSecuritySettingsUseCase.repository.updateSecuritySettings(
                    cardId,
                    settingType.apiValue,
                    enabled
                )
                state.updateAndGet { state ->
                    var newState = state
                    // The dialog is added only after online payment was switched off successfully;
                    // enabling it, or changing any other region, shows no dialog.
                    if (settingType == SecurityRegion.OnlinePayment && !enabled) {
                        newState = newState.withOnlinePaymentDialog()
                    }
                    newState.withToggleState(
                        settingType = settingType,
                        isToggleLoading = false
                    )
                }
            } catch (e: BaseResponseException) {
                // Only a fixed message is logged, without the exception's details.
                AccountScreenUtils.logInfo(
                    this@CardSecuritySettingsViewModel,
                    "[CardSecuritySettingsViewModel] UnhandledHttpException"
                )
                // Rolls back the optimistic change by writing the opposite of the requested value;
                // for example, a failed request to disable ATM sets isATMTurnedOn back to true.
                state.updateAndGet { state ->
                    var oldState = state
                    when (settingType) {
                        SecurityRegion.OnlinePayment -> oldState = oldState.copy(isOnlinePaymentTurnedOn = !enabled)
                        SecurityRegion.InstorePayment -> oldState = oldState.copy(isShopsPaymentTurnedOn = !enabled)
                        SecurityRegion.CashWithdraw -> oldState = oldState.copy(isATMTurnedOn = !enabled)
                        SecurityRegion.Contactless -> oldState = oldState.copy(isContactlessPaymentTurnedOn = !enabled)
                        else -> Unit
                    }
                    oldState.withToggleState(
                        settingType = settingType,
                        isToggleLoading = false
                    )
                }
            } finally {
                // Repeats the loading reset done in both branches, and it is the only reset that
                // runs for exceptions other than BaseResponseException.
                state.updateAndGet { state ->
                    state.withToggleState(
                        settingType = settingType,
                        isToggleLoading = false
                    )
                }
            }
        }, 3)
    }
}
