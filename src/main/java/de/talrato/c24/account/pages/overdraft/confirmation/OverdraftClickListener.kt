/*
 * Sends a button click on the confirmation screen to one of two view-model coroutines, chosen by
 * mode.
 */
package de.talrato.c24.account.pages.overdraft.confirmation

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.overdraft.confirmation.viewmodel.NavigateToOverdraftSettingsCoroutine
import de.talrato.c24.account.pages.overdraft.confirmation.viewmodel.SuccessButtonCoroutine

class OverdraftClickListener(private val fragment: OverdraftConfirmationFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Mode 0 runs the success coroutine, and any other value, such as 1, opens the overdraft
        // settings, so every mode starts a coroutine.
        when(mode) {
            0 -> with(fragment.viewModel) { viewModelScope.launchSingleJob(block = SuccessButtonCoroutine(this, null)) }
            else -> with(fragment.viewModel) { viewModelScope.launchSingleJob(block = NavigateToOverdraftSettingsCoroutine(this, null)) }
        }
    }
}
