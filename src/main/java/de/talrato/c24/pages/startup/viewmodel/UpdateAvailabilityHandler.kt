/*
 * Turns the Play update info into the next screen state: an available update launches the in-app
 * flow, and anything else finishes the screen.
 */
package de.talrato.c24.pages.startup.viewmodel

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability
import de.talrato.c24.base.crashreporting.CrashLogHelper

/**
 * Handles the result of the App Update information request of the SDK.
 */
class UpdateAvailabilityHandler(private val viewModel: StartupViewModel) : (AppUpdateInfo) -> Unit {
    override fun invoke(sdkAppUpdateInfo: AppUpdateInfo) {
        // Any availability other than UPDATE_AVAILABLE is treated as no update, including an
        // unknown state or an update already in progress.
        if (sdkAppUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            val logMsg = "App update found by SDK in the play store. " +
                "Starting in-app update."
            CrashLogHelper.logWithDefaults(viewModel.crashUtils, logMsg)
            viewModel.lifecycleState.value = StartInAppUpdateState(sdkAppUpdateInfo)
        } else {
            val logMsg = "Backend indicates app update, but " +
                "SDK cannot find an app update in the play store!"
            CrashLogHelper.logWithDefaults(viewModel.crashUtils, logMsg)
            // A recommended update finishes with true; a required one, with nothing to install,
            // finishes with false.
            val postponeEnabled = viewModel.postponeEnabledLiveData.value == true
            viewModel.lifecycleState.value = FinishState(postponeEnabled)
        }
    }
}
