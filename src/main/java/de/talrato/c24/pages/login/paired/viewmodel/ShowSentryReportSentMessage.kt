/*
 * Sends the localized "report sent" text to the view model's event channel.
 */
package de.talrato.c24.pages.login.paired.viewmodel

import de.c24.bankapp.R

internal class ShowSentryReportSentMessage(private val viewModel: PairedLoginViewModel) {
    suspend operator fun invoke() {
        viewModel.eventChannel.send(viewModel.context.getString(R.string.onboarding_sentry_report_sent))
    }
}
