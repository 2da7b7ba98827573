/*
 * Resets navigation: key invalidation is enabled, the graph is reset to the given start
 * destination with an optional phone number, and a MaintenanceException is handed to resetApp
 * instead. When no phone number is present, a consumable navigation command is posted on the main
 * thread one second later, whether or not the reset threw; throwables are then rethrown.
 */
package de.talrato.c24

import android.os.Bundle
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.UnpairData
import de.talrato.c24.security.exceptions.MaintenanceException
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

suspend fun ResetNavigationCoroutine(
  viewModel: MainViewModel,
  data: UnpairData,
) {
  try {
    try {
      viewModel.keyInvalidationHandler.enable(viewModel.app, true)

      val startArguments = Bundle().apply {
        data.phoneNumber?.let { putString("phoneNumber", it) }
      }

      viewModel.navigationDelegate.resetGraph(data.startDestination, startArguments)
    } catch (e: MaintenanceException) {
      viewModel.navigationDelegate.resetApp(e.isMaintenance, e.isAppBlocked, e.message, e.appConfig)
    }
  } catch (t: Throwable) {
    if (data.phoneNumber == null) {
      delay(1.seconds)
      viewModel.navigationCommandLiveData.setValueOnMainThread(ConsumableValue(Unit))
    }
    throw t
  }
  // Without a phone number, the navigation command is posted after a short delay
  if (data.phoneNumber == null) {
    delay(1.seconds)
    viewModel.navigationCommandLiveData.setValueOnMainThread(ConsumableValue(Unit))
  }
}
