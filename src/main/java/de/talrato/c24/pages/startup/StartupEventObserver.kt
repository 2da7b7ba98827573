/*
 * Builds the splash screen's observer for startup events, each handled once by marking it consumed
 * first. The idle state starts the update activity for a result with request code 10. The done
 * state starts watching dialogVisible with the root check callback, and other states are ignored.
 */
package de.talrato.c24.pages.startup

import android.content.Intent
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.pages.startup.viewmodel.StartupDoneState
import de.talrato.c24.pages.startup.viewmodel.StartupIdleState
import de.talrato.c24.pages.startup.viewmodel.StartupState

internal fun startupEventObserver(activity: SplashScreenBase): (ConsumableValue<StartupState>) -> Unit = {
    if (!it.consumed) {
        it.consumed = true
        when (it.value) {
            StartupIdleState.INSTANCE -> {
                activity.startActivityForResult(
                    Intent(activity.applicationContext, AppUpdateNotificationActivity::class.java),
                    10
                )
            }

            StartupDoneState.INSTANCE -> {
                activity.viewModel.dialogVisible.observe(activity, deviceRootCallback(activity))
            }

            else -> Unit
        }
    }
}
