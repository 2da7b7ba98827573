/*
 * Opens a fixed external web page in the app's web view, with a localized title read through the
 * view model's Application.
 */
package de.talrato.c24.payment.cardorder.reason.viewmodel

import de.c24.bankapp.R

class OpenLinkAction(
    private val viewModel: CardReasonViewModel
) {
    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: CardReasonViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    suspend operator fun invoke() {
        viewModel.navigationDelegate.navigateToWebView(
            "https://www.kuno-sperrdienst.de/",
            viewModel.app.getString(R.string.card_order_reason_link_title),
            hasBackButton = false
        )
    }
}
