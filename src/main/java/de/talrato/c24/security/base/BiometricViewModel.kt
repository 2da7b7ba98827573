/*
 * Abstract base for the biometric setup view models, adding on top of BiometricViewModel2 the
 * screen state that BiometricSetupFragment observes. onCreate fills the back and contact flags
 * from the arguments and sets biometricsEnabled to false, while subclasses post toast texts
 * through navigationEvents and implement onSetupRequested. showContactBottomSheet logs a tracking
 * event and then opens the contact sheet.
 */
package de.talrato.c24.security.base

import android.app.Application
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import org.koin.core.component.get

abstract class BiometricViewModel(
    application: Application,
    navigationDelegate: AppNavigator,
    userRepository: AccountRepository,
    accountPlanRepository: AccountPlanRepository,
    biometricManager: BiometricManager,
    textProvider: PluralStringResources,
    buildProvider: ProductInfo,
    biometricTokenRepository: SessionPreferences,
    getAvailableBiometricsUseCase: BiometricsAvailabilityUseCase
) : BiometricViewModel2(
    application,
    navigationDelegate,
    userRepository,
    accountPlanRepository,
    biometricManager,
    textProvider,
    buildProvider,
    biometricTokenRepository,
    getAvailableBiometricsUseCase
) {
    abstract fun onSetupRequested()

    val hasBackButton = MutableLiveData<Boolean>()
    val hasContactButton = MutableLiveData<Boolean>()
    val biometricsEnabled = MutableLiveData<Boolean>()

    private val setupVisible = MutableLiveData<Boolean>()
    private val _navigationEvents = MutableLiveData<ConsumableValue<String>>()
    /**
     * Exposed as plain LiveData so observers can read events but not post them.
     */
    val navigationEventSource: LiveData<ConsumableValue<String>> = _navigationEvents
    /** The toast texts posted by the setup screens; the fragment reads them through [navigationEventSource]. */
    protected val navigationEvents: MutableLiveData<ConsumableValue<String>> get() = _navigationEvents

    fun showContactBottomSheet(contactDialogEntryPoint: ContactBottomSheetEntryPoint, navigationDelegate: AppNavigator) {
        viewModelScope.launchSingleJob {
            // Proceeds only when biometricsEnabled is exactly false: before onCreate the value is
            // null and the call does nothing, and once it is true a tap is ignored as well.
            if (biometricsEnabled.value != false) return@launchSingleJob
            // Resolved from Koin at call time rather than passed in through the constructor.
            val appConfigRepository = get<AppConfigRepository>()
            // Picks the event names by the Signup2 flag: with the feature neither visible nor
            // blocked the names ending in 2 are sent; if it is visible or blocked, the plain names
            // are sent.
            if (!appConfigRepository.isFeatureVisible(FeatureEnum.Signup2) && !appConfigRepository.isFeatureBlocked(FeatureEnum.Signup2)) {
                tracker.trackMatomoEvent("userOnboarding2", "click", "contactSupport2")
            } else {
                tracker.trackMatomoEvent("userOnboarding", "click", "contactSupport")
            }
            navigationDelegate.navigateToContactBottomSheet(contactDialogEntryPoint)
        }
    }

    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)
        // Missing keys fall back to no back button and, on the next line, to showing a contact
        // button.
        hasBackButton.value = arguments.getBoolean(SECURITY_BACK_BUTTON_KEY, false)
        hasContactButton.value = arguments.getBoolean(SECURITY_CONTACT_BUTTON_KEY, true)
        setupVisible.value = true
        biometricsEnabled.value = false
    }

    companion object {
        /**
         * Argument keys read by onCreate; whoever opens the screen must put the flags under these
         * names.
         */
        const val SECURITY_BACK_BUTTON_KEY = "hasBackButton"
        const val SECURITY_CONTACT_BUTTON_KEY = "hasContactButton"
    }
}
