/*
 * Handles a dialog button press for MainActivity; what happens is fixed at construction by the
 * action code, not by the button pressed.
 */
package de.talrato.c24

import android.content.DialogInterface
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import androidx.lifecycle.viewModelScope

class DialogClickListener(
    private val mainActivity: MainActivity,
    private val action: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The which argument is ignored: action 0 launches work built from
        // PermissionCheckCoroutine, and any other value closes the app.
        when (action) {
            0 -> {
                val viewModel = mainActivity.viewModel
                // runs the dialog action in the view model's coroutine scope
                CoroutineUtils.launch(viewModel.viewModelScope, null, null,
                    { PermissionCheckCoroutine(viewModel, mainActivity) }, 3)
            }
            else -> {
                val viewModel = mainActivity.viewModel
                val navigationDelegate: AppNavigator = mainActivity.navigationHelper
                // The logout handler is stopped and the polling job dismissed before closeApp is
                // called.
                viewModel.automaticLogoutHandler.stop()
                viewModel.notificationPollingJob.dismiss()
                navigationDelegate.closeApp()
            }
        }
    }
}
