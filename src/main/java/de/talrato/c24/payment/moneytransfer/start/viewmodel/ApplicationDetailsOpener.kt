package de.talrato.c24.payment.moneytransfer.start.viewmodel

import androidx.fragment.app.Fragment

internal class ApplicationDetailsOpener(
    private val viewModel: MoneyTransferStartViewModel,
    private val activity: Fragment,
) {

    /**
     * Navigation is delegated; this class only supplies the stored activity.
     */
    fun open() {
        viewModel.navigationDelegate.navigateToApplicationDetails(activity)
    }
}
