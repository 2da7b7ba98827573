/*
 * Reacts to the device root check. A rooted device gets a simple alert whose confirm and dismiss
 * go to the view model. Otherwise the session is stopped and provisioning starts on a later pass
 * of the root view's message queue.
 */
package de.talrato.c24.pages.startup

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

internal fun deviceRootCallback(activity: SplashScreenBase): (Boolean?) -> Unit = { deviceRooted ->
    if (deviceRooted!!) {
        val viewModel = activity.viewModel
        viewModel.mutableShowSimpleAlertDialog.postValue(
            ConsumableValue(
                DialogData(
                    title = viewModel.app.getString(R.string.device_rooted_dialog_header),
                    message = viewModel.app.getString(R.string.device_rooted_dialog_message),
                    positiveButton = viewModel.app.getString(R.string.dialog_ok),
                    positiveCtaCallback = viewModel::onDeviceRootedDialogConfirmed,
                    onCancelCallback = viewModel::onDeviceRootedDialogDismissed
                )
            )
        )
    } else {
        activity.sessionLazy.value.stop()
        activity.binding.root.post {
            activity.startProvisioningWithDelay()
        }
    }
}
