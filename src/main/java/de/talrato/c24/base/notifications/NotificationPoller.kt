/*
 * Polls notification settings in a self-rescheduling coroutine whose interval depends on login,
 * session and settings state. show replaces the running job. dismiss cancels the job but keeps the
 * reference, so a later hide restarts polling. clearAll also drops the reference, so a later hide
 * does nothing.
 */
package de.talrato.c24.base.notifications

import android.content.Context
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.common.CommonSessionStore
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.notifications.data.NotificationManager3
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class NotificationPoller(
    private val appState: CommonSessionStore,
    private val userRepository: AccountRepository,
    private val notificationRepository: NotificationManager3,
    private val context: Context,
) : NotificationCallbacks {

    private var job: Job? = null

    // Restarts the polling job; each run waits, loads the settings and then schedules the next run.
    override fun show() {
        job?.cancel()
        job = NavigationUtils2.launchInApplicationScope {
            delay(100)
            if (userRepository.isLoggedIn() && appState.isSessionValid()) {
                val isSettingsAvailable =
                    runCatching { notificationRepository.loadSettings() }.getOrDefault(false)
                if (isSettingsAvailable) {
                    // For example, when logged in with a valid session and loaded settings but
                    // notifications disabled, 100 ms + 30000 ms + 1 ms pass before the next run.
                    if (notificationRepository.areNotificationsEnabled(context)) {
                        delay(60000)
                    } else {
                        delay(30000)
                    }
                } else {
                    delay(15000)
                }
            } else {
                delay(15000)
            }
            delay(1)
            // The recursive call stores the next run in job, replacing this one.
            show()
        }
    }

    override fun hide() {
        if (job != null) show()
    }

    override fun dismiss() {
        job?.cancel()
    }

    override fun clearAll() {
        dismiss().also { job = null }
    }
}
