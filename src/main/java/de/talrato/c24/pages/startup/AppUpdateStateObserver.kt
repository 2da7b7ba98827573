/*
 * Reacts to startup states for the update dialog and handles each wrapped state at most once. It
 * clears the loading state of the update button and enables cancel. It then either launches the
 * Play in-app update flow as an immediate update, with the result delivered to the fragment, or
 * pops the navigation back stack on a finish state. Any other state is ignored.
 */
package de.talrato.c24.pages.startup

import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.model.AppUpdateType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.databinding.UpdateDialogBinding
import de.talrato.c24.pages.startup.viewmodel.FinishState
import de.talrato.c24.pages.startup.viewmodel.StartInAppUpdateState
import de.talrato.c24.pages.startup.viewmodel.StartupState

internal class AppUpdateStateObserver(
    private val binding: UpdateDialogBinding,
    private val fragment: AppUpdateNotificationFragment
) : (ConsumableValue<StartupState>) -> Unit {

    override fun invoke(wrappedState: ConsumableValue<StartupState>) {
        // Marking the value consumed before acting keeps a redelivered value, such as the last
        // value LiveData sends to a re-subscribed observer, from launching the flow or navigating
        // twice.
        if (!wrappedState.consumed) {
            wrappedState.consumed = true
            val state = wrappedState.value
            binding.buttonUpdateNow.stopLoading()
            binding.buttonCancel.isEnabled = true

            when (state) {
                is StartInAppUpdateState -> (fragment.viewModel.appUpdateManager).startUpdateFlowForResult(
                    state.appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    IntentSenderForResultStarter { intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options ->
                        fragment.startIntentSenderForResult(
                            intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options
                        )
                    },
                    10
                )
                is FinishState -> NavigationUtils2.popBackStackTo(fragment.navigationDelegate)
                else -> Unit
            }
        }
    }
}
