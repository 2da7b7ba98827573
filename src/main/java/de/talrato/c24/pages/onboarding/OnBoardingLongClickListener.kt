/*
 * Long-click handler for the onboarding logo and sign-up button. Mode 1 launches the startup check
 * coroutine in the view model scope. Any other mode shows an information dialog whose positive
 * button runs SentryReportSentAction. Both branches return true, so every long click is consumed.
 */
package de.talrato.c24.pages.onboarding

import android.view.View
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.pages.onboarding.viewmodel.StartupCheckCoroutine
import kotlinx.coroutines.launch

class OnBoardingLongClickListener(
    private val fragment: OnBoardingFragment,
    private val mode: Int = 0
) : View.OnLongClickListener {
    override fun onLongClick(v: View) = when (mode) {
        1 -> {
            fragment.viewModel.run {
                viewModelScope.launch { StartupCheckCoroutine(this@run).run() }
            }
            true
        }

        else -> {
            // The message is the current navigationEvent value cast to a nullable String, or empty
            // when that value is null.
            fragment.showAlertDialog(
                dialogData = DialogData(
                    title = fragment.getString(R.string.app_information_sentry),
                    message = fragment.viewModel.navigationEvent.value as String? ?: "",
                    cancelable = true,
                    positiveButton = fragment.getString(R.string.onboarding_sentry_send_report),
                    negativeButton = fragment.getString(R.string.dialog_close)
                ),
                onPositive = SentryReportSentAction(fragment)
            )
            true
        }
    }
}
