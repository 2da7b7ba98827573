/*
 * Handles the host-down screen's actions, and each press is tracked before it acts. Retry runs a
 * server check and close app shuts the app down. During retry, isLoading is true while the check
 * runs and is cleared in finally. That way the retry button leaves its loading state when the
 * server is still down and also when the check throws. Only an up result enables the toggle and
 * restarts the app.
 */
package de.talrato.c24.platform.maintenance.hostdown.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.ToggleController
import de.talrato.c24.platform.maintenance.data.ServerStatusChecker

class HostDownViewModel(
    app: Application,
    private val serverStatusRepository: ServerStatusChecker,
    private val navigationDelegate: AppNavigator,
    private val maintenanceHandler: ToggleController
) : BasePageViewModel(app) {

    override var trackingScreen: String = "updownScreen"

    val isLoading = MutableLiveData<Boolean>()

    fun onRetryPressed() {
        trackMatomoEvent(tracker, "updownScreen", "click", "buttonRetry")
        viewModelScope.launchSingleJob {
            try {
                isLoading.value = true
                if (serverStatusRepository.isUp()) {
                    maintenanceHandler.setEnabled(true)
                    navigationDelegate.restartApp()
                }
            } finally {
                isLoading.value = false
            }
        }
    }

    fun onCloseAppPressed() {
        trackMatomoEvent(tracker, "updownScreen", "click", "buttonCloseApp")
        // The toggle is reset before the app closes.
        maintenanceHandler.reset()
        navigationDelegate.closeApp()
    }

    override fun onCreate(bundle: Bundle) {}
}
