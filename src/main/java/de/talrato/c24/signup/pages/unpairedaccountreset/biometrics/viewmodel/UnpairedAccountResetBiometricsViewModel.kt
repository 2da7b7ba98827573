/*
 * Drives the biometrics page of the unpaired account reset flow on top of BiometricViewModel. It
 * sends the user to the next account step in three cases: on creation when
 * biometricHardwareAvailable holds false, when setup is requested, and 250 ms after biometric
 * setup completes, once a text has been posted to navigationEvents.
 */
package de.talrato.c24.signup.pages.unpairedaccountreset.biometrics.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.navigateToNextAccountStep
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.base.BiometricViewModel
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every constructor parameter is forwarded unchanged to BiometricViewModel, and this class adds no
 * fields of its own.
 */
class UnpairedAccountResetBiometricsViewModel(
  app: Application,
  navigationDelegate: AppNavigator,
  userRepository: AccountRepository,
  accountPlanRepository: AccountPlanRepository,
  biometricManager: BiometricManager,
  textProvider: PluralStringResources,
  buildProvider: ProductInfo,
  biometricTokenRepository: SessionPreferences,
  getAvailableBiometricsUseCase: BiometricsAvailabilityUseCase
) : BiometricViewModel(
  app,
  navigationDelegate,
  userRepository,
  accountPlanRepository,
  biometricManager,
  textProvider,
  buildProvider,
  biometricTokenRepository,
  getAvailableBiometricsUseCase
) {
  override fun onCreate(savedInstanceState: Bundle) {
    // The base setup runs first, before biometricHardwareAvailable is read below.
    super.onCreate(savedInstanceState)
    // Leave this page right away when the dialog flag is explicitly false.
    if (biometricHardwareAvailable.value == false) {
      navigateAway()
    }
  }

  /**
   * All three navigating paths exit through here, using the inherited navigationDelegate.
   */
  fun navigateAway() = navigateToNextAccountStep(navigationDelegate)

  /** Going on from this page leads to the next account step, as after enabling. */
  override fun onSetupRequested() = navigateAway()

  override fun onBiometricSetupComplete() {
    // This runs in viewModelScope, so clearing the view model within the 250 ms cancels the
    // pending navigation.
    viewModelScope.launch {
      navigationEvents.setValue(ConsumableValue(textProvider.getString(R.string.enable_biometrics_activated)))
      delay(250)
      navigateAway()
    }
  }
}
