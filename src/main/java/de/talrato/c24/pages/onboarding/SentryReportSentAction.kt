package de.talrato.c24.pages.onboarding

import android.widget.Toast
import de.c24.bankapp.R

/**
 * Resets the report state and shows a toast confirming that the report was sent.
 */
internal class SentryReportSentAction(private val fragment: OnBoardingFragment) : () -> Unit {

    /**
     * Clears the report state first; the toast then uses whatever context the fragment holds at
     * call time.
     */
    override fun invoke() {
        fragment.viewModel.crashUtils.clear()
        Toast.makeText(fragment.context, R.string.onboarding_sentry_report_sent, Toast.LENGTH_LONG).show()
    }
}
