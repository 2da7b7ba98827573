/*
 * Backs the card country security settings screen. onCreate reads the card id and card type from
 * the arguments, sets the title and description, then loads the card and its active security
 * regions into one state flow. The Europe and worldwide switches go through
 * toggleCountryActivation. It flips the switch at once, sends the change through the update use
 * case, and reverts the switch with an error dialog if the change fails. Toggles depend on the
 * physical card stored by the load in onCreate. Dialogs live in the state as dialogData, and
 * setIdle clears them when the user closes them.
 */
package de.talrato.c24.payment.profile.cardcountrysettings.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.banking.card.CardFeatureEnum
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.card.CardByIdUseCase
import de.talrato.c24.payment.profile.cardcountrysettings.CardCountrySettingsArgsFactory
import de.talrato.c24.payment.profile.cardcountrysettings.screen.CardCountrySettingsActions
import de.talrato.c24.payment.profile.cardcountrysettings.screen.CardCountrySecuritySettingsState
import de.talrato.c24.payment.profile.securitysettings.enums.SecurityRegion
import de.talrato.c24.payment.profile.securitysettings.usecase.CardSecuritySettingsStateUseCase
import de.talrato.c24.payment.profile.securitysettings.usecase.CardSecuritySettingsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CardCountrySettingsViewModel(
    app: Application,
    val requestCardSecuritySettingsUseCase: CardSecuritySettingsUseCase,
    val updateCardSecuritySettingsUseCase: CardSecuritySettingsStateUseCase,
    val navigationDelegate: AppNavigator,
    val getCardByIdUseCase: CardByIdUseCase,
) : BasePageViewModel(app), CardCountrySettingsActions {
    /**
     * All state goes through this one mutable flow, and uiState exposes it read-only. Every change
     * uses update, so writes from different coroutines are applied atomically.
     */
    val state = MutableStateFlow(CardCountrySecuritySettingsState())
    val uiState = state.asStateFlow()

    override var trackingScreen: String = "countrySettings"

    /**
     * Stays -1 until onCreate reads it from the arguments; navigateBack passes it on.
     */
    var logicalCardId: Long = -1
    /**
     * Set only by a successful card load in onCreate. While it is null, every toggle is reverted
     * and an error dialog shown.
     */
    var physicalCardData: PhysicalCardDataEntity? = null

    override fun onCreate(args: Bundle) {
        val countrySettingsArgs = CardCountrySettingsArgsFactory.fromBundle(args)
        logicalCardId = countrySettingsArgs.logicalCardId
        // Title and description come straight from the arguments, so they show before the card has
        // loaded.
        state.update { countrySettingsState ->
            if (countrySettingsArgs.isVirtualCardSelected) {
                countrySettingsState.copy(
                    screenTitle = app.getString(R.string.c24_virtual_card),
                    screenDescription = app.getString(R.string.card_country_security_settings_virtual_card_explanation),
                )
            } else {
                countrySettingsState.copy(
                    screenTitle = app.getString(R.string.c24_mastercard),
                    screenDescription = app.getString(R.string.card_country_security_settings_master_card_explanation),
                )
            }
        }

        viewModelScope.launch {
            // Both loading flags are raised here, so toggleCountryActivation ignores switch
            // changes until loading ends.
            setLoading(true)

            // mapCatching turns an exception thrown inside the block, such as from the settings
            // request, into a failure. The onFailure below therefore covers both the card lookup
            // and the settings request.
            getCardByIdUseCase(logicalCardId).mapCatching { cardEntity ->
                physicalCardData = cardEntity.physicalCard

                val countrySettings = requestCardSecuritySettingsUseCase(cardEntity)
                // A region counts as turned on when the use case's result contains it. Whether it
                // can be switched at all comes separately from the card's parent features.
                val isEuropeActive = SecurityRegion.Europe in countrySettings
                val isWorldActive = SecurityRegion.Worldwide in countrySettings

                val features = cardEntity.physicalCard.parentFeatures
                state.update {
                    it.copy(
                        isWorldTurnedOn = isWorldActive,
                        isEuropeTurnedOn = isEuropeActive,
                        isEuropeAvailable = features.contains(CardFeatureEnum.EUROPE),
                        isWorldAvailable = features.contains(CardFeatureEnum.WORLDWIDE),
                    )
                }
            }.onFailure {
                setError(R.string.card_country_security_settings_unable_to_load_settings_error)
            }

            // Runs after success and failure alike, clearing both loading flags.
            setLoading(false)
        }
    }

    override fun onSave() {
        tracker.trackMatomoEvent(
            category = "CountrySettings",
            action = "click",
            name = "infoWorld",
        )
        // Saving only records the tracking event and shows the risk countries dialog; no settings
        // are sent here.
        showRiskCountriesDialog()
    }

    override fun setWorldwideEnabled(enabled: Boolean) {
        val action = if (enabled) "toggleWorldActivate" else "toggleWorldDeactivate"
        tracker.trackMatomoEvent(
            category = "CountrySettings",
            action = "click",
            name = action,
        )
        // The first argument is the dialog flag, so the risk countries dialog follows a successful
        // change only when worldwide is switched on.
        toggleCountryActivation(enabled, enabled, SecurityRegion.Worldwide)
    }

    override fun setVirtualCardSelected(selected: Boolean) {
        val action = if (selected) "toggleEuropaActivate" else "toggleEuropaDeactivate"
        tracker.trackMatomoEvent(
            category = "CountrySettings",
            action = "click",
            name = action,
        )
        // Passes false as the dialog flag, so changing Europe never opens the risk countries
        // dialog.
        toggleCountryActivation(false, selected, SecurityRegion.Europe)
    }

    override fun onDismiss() {
        navigationDelegate.popBackStackToPreviousEntryOrElse {
            navigateBack()
        }
    }

    private fun showRiskCountriesDialog() {
        state.update {
            it.copy(
                dialogData = DialogData(
                    title = app.getString(R.string.risk_countries_dialog_title),
                    message = app.getString(R.string.risk_outside_europe_countries_dialog_message),
                    positiveButton = app.getString(R.string.dialog_close),
                    positiveCtaCallback = { setIdle() },
                ),
            )
        }
    }

    private fun toggleCountryActivation(
        showRiskCountriesDialog: Boolean,
        enabled: Boolean,
        region: SecurityRegion,
    ) {
        // Ignore toggles while a request is still running
        if (state.value.isEuropeLoading || state.value.isWorldLoading) return

        // The switch is flipped before the request runs, so the UI reacts at once. The success and
        // failure branches below then confirm or revert it.
        state.update {
            when (region) {
                SecurityRegion.Worldwide -> it.copy(isWorldTurnedOn = enabled)
                SecurityRegion.Europe -> it.copy(isEuropeTurnedOn = enabled)
                else -> it
            }
        }

        viewModelScope.launchSingleJob {
            val cardEntity = physicalCardData
            if (cardEntity == null) {
                // With no card data loaded, the optimistic switch change is undone by writing
                // !enabled back.
                updateSelectedCountries(false, region, !enabled)
                setError(R.string.card_country_security_settings_unable_to_load_settings_error)
                return@launchSingleJob
            }

            // Only the changed region's loading flag is raised, and the other region's flag is
            // cleared.
            updateLoading(true, region)
            updateCardSecuritySettingsUseCase(
                card = cardEntity,
                activeCountries = listOf(region),
                isEnabled = enabled,
            ).onSuccess {
                // Example: enabling Worldwide writes isWorldTurnedOn = true. Because the dialog
                // flag equals enabled, it also opens the risk countries dialog.
                updateSelectedCountries(showRiskCountriesDialog, region, enabled)
            }.onFailure {
                // The dialog flag is false here, so the only dialog shown is the error.
                updateSelectedCountries(false, region, !enabled)
                setError(R.string.card_country_security_settings_update_warning)
            }
            updateLoading(false, region)
        }
    }

    /**
     * Europe updates only its own switch. Any other region is treated as worldwide and may also
     * open the risk countries dialog.
     */
    fun updateSelectedCountries(
        showDialog: Boolean,
        securityRegion: SecurityRegion,
        switchState: Boolean,
    ) {
        if (securityRegion == SecurityRegion.Europe) {
            state.update { it.copy(isEuropeTurnedOn = switchState) }
        } else {
            state.update { it.copy(isWorldTurnedOn = switchState) }
            if (showDialog) {
                showRiskCountriesDialog()
            }
        }
    }

    /** Shows the message of [messageRes] in a dialog; closing it returns the page to idle. */
    private fun setError(messageRes: Int) {
        state.update {
            it.copy(
                dialogData = DialogData(
                    message = app.getString(messageRes),
                    positiveButton = app.getString(R.string.dialog_ok),
                    positiveCtaCallback = { setIdle() },
                ),
            )
        }
    }

    /** Idle: no dialog shown. */
    private fun setIdle() {
        state.update { it.copy(dialogData = null) }
    }

    /** Without an entry to go back to, the card's security settings open. */
    private fun navigateBack() {
        navigationDelegate.navigateBackToCardSecuritySettings(logicalCardId)
    }

    /**
     * Sets both region flags together; used around the initial load.
     */
    fun setLoading(loading: Boolean) = state.update {
        it.copy(
            isWorldLoading = loading,
            isEuropeLoading = loading,
        )
    }

    fun updateLoading(loading: Boolean, securityRegion: SecurityRegion) {
        val securityRegions = listOf(securityRegion)
        // Example: updateLoading(true, Europe) gives isEuropeLoading = true and isWorldLoading =
        // false. updateLoading(false, any region) clears both flags.
        state.update {
            it.copy(
                isWorldLoading = loading && SecurityRegion.Worldwide in securityRegions,
                isEuropeLoading = loading && SecurityRegion.Europe in securityRegions,
            )
        }
    }
}
