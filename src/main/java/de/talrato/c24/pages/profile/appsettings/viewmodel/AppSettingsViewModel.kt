/*
 * Holds the app settings screen's feature flags and actions. Each action launches a small helper
 * in viewModelScope and passes this view model in, so the helper reaches navigationDelegate,
 * tracker, the local settings repository and navigationEvents through it. Those jobs are cancelled
 * when the view model is cleared. Dialogs reach the UI only as values emitted on navigationEvents.
 */
package de.talrato.c24.pages.profile.appsettings.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.featureStateFlow
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.domain.LocalSettingsHolder
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.get

class AppSettingsViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    val discreetModeUseCase: LocalSettingsHolder,
    val kontoManagerRepository: KontoManagerRepository
) :
    BasePageViewModel(app) {

    /**
     * With no replay or buffer, emit waits until every current collector has taken the value, and
     * a value emitted while nothing collects is dropped.
     */
    val navigationEvents = MutableSharedFlow<DialogData>()
    val pushSettingsEvents = MutableSharedFlow<Any>()

    val changeQuickActionsFeature = featureStateFlow(FeatureEnum.ChangeQuickActions)

    /**
     * Read once at construction: true only when DiscreetMode is neither deactivated nor hidden, so
     * this field does not see later config changes.
     */
    val isDiscreetModeEnabled = get<AppConfigRepository>().let {
        !it.isFeatureDeactivated(FeatureEnum.DiscreetMode) && !it.isFeatureHidden(FeatureEnum.DiscreetMode)
    }
    val isPushSettingsEnabled = get<AppConfigRepository>().let {
        !it.isFeatureDeactivated(FeatureEnum.PushSettings) && !it.isFeatureHidden(FeatureEnum.PushSettings)
    }
    /**
     * A snapshot of isLoading() taken when the view model is built; it does not follow later
     * changes.
     */
    val isDiscreetModeAvailable = discreetModeUseCase.localSettingsRepository.isLoading()

    fun setDiscreetMode(active: Boolean, reset: Boolean) {
        tracker.trackMatomoEvent("profileOverview", "click", if (active) "discreetmodeActivate" else "discreetmodeDeactivate")
        viewModelScope.launch {
            with(discreetModeUseCase.localSettingsRepository) {
                // Reset runs before updateStatus in the same coroutine, so the new status is
                // written after the reset.
                if (reset) reset()
                updateStatus(active)
            }
        }
    }

    override fun onCreate(bundle: Bundle) {
        viewModelScope.launch {
            kontoManagerRepository.getCapabilities()
        }
    }

    fun showDiscreetModeDialog() {
        viewModelScope.launch { ShowDiscreetModeDialogCoroutine(this@AppSettingsViewModel)() }
    }

    fun navigateToContractRecognition() {
        viewModelScope.launch { NavigateContractRecognitionCoroutine(this@AppSettingsViewModel)() }
    }

    fun onPushNotificationsClicked() {
        // The helper is itself a suspend (CoroutineScope) -> Unit, so it goes straight in as the
        // launch block rather than inside a lambda.
        viewModelScope.launch(block = OnPushSettingsClickCoroutine(this))
    }

    fun navigateToDesignSettings() {
        viewModelScope.launch { NavigateDesignSettingsCoroutine(this@AppSettingsViewModel)() }
    }

    fun onQuickActionsClick() {
        viewModelScope.launch { OnQuickActionsClickCoroutine(this@AppSettingsViewModel)() }
    }

    fun popBackStack() {
        viewModelScope.launch { PopBackStackCoroutine(this@AppSettingsViewModel)() }
    }
}
