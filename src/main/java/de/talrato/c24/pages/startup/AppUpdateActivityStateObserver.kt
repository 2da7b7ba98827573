package de.talrato.c24.pages.startup

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.databinding.UpdateDialogBinding
import de.talrato.c24.pages.startup.viewmodel.FinishState
import de.talrato.c24.pages.startup.viewmodel.StartInAppUpdateState
import de.talrato.c24.pages.startup.viewmodel.StartupState

/**
 * Activity counterpart of AppUpdateStateObserver: starts the in-app update with request code 10,
 * and on FinishState returns RESULT_OK (successful) or RESULT_CANCELED to the caller and finishes.
 */
internal class AppUpdateActivityStateObserver(
    private val binding: UpdateDialogBinding,
    private val activity: Activity,
    private val appUpdateManager: AppUpdateManager
) : (ConsumableValue<StartupState>) -> Unit {

    override fun invoke(wrappedState: ConsumableValue<StartupState>) {
        // Each wrapped state is handled once, so a redelivered value does not restart the flow.
        if (!wrappedState.consumed) {
            wrappedState.consumed = true
            val state = wrappedState.value
            binding.buttonUpdateNow.stopLoading()
            binding.buttonCancel.isEnabled = true

            when (state) {
                is StartInAppUpdateState -> appUpdateManager.startUpdateFlowForResult(
                    state.appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    activity,
                    10
                )
                is FinishState -> {
                    activity.setResult(if (state.isSuccessful) Activity.RESULT_OK else Activity.RESULT_CANCELED)
                    activity.finish()
                }
                else -> Unit
            }
        }
    }
}
