package de.talrato.c24.payment.moneytransfer.start.viewmodel

import androidx.fragment.app.T

internal class ApplicationDetailsOpener(
    private val viewModel: MoneyTransferStartViewModel,
    private val activity: T,
) {

    /**
     * Navigation is delegated; this class only supplies the stored activity.
     */
    fun open() {
        viewModel.navigationDelegate.navigateToApplicationDetails(activity)
    }
}
