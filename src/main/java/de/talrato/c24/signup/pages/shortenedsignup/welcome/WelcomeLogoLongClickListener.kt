package de.talrato.c24.signup.pages.shortenedsignup.welcome

import android.view.View
import android.widget.Toast
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData

/**
 * A long press on the logo shows the app information dialog; sending the report resets the report
 * state and confirms it with a toast. The press is always consumed.
 */
internal class WelcomeLogoLongClickListener(
    private val fragment: ShortenedSignUpWelcomeFragment,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val crashUtils = fragment.viewModel.crashUtils
        fragment.showAlertDialog(
            dialogData = DialogData(
                title = fragment.getString(R.string.app_information_sentry),
                message = crashUtils.getSessionId() ?: "",
                cancelable = true,
                positiveButton = fragment.getString(R.string.onboarding_sentry_send_report),
                negativeButton = fragment.getString(R.string.dialog_close),
            ),
            onPositive = {
                crashUtils.clear()
                Toast.makeText(fragment.context, R.string.onboarding_sentry_report_sent, Toast.LENGTH_LONG).show()
            },
        )
        return true
    }
}
