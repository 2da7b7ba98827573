package de.talrato.c24.payment.cardorder.reason

import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.cardorder.reason.viewmodel.CardReasonViewModel
import de.talrato.c24.payment.cardorder.reason.viewmodel.OpenLinkAction

/**
 * Callback for the link in the reason text. Each call launches the job with OpenLinkAction as its
 * action at finish.
 */
class LaunchReasonJobAction(
    val viewModel: CardReasonViewModel
) : () -> Unit {

    override fun invoke() {
        // launchSingleJob is declared on the view model as an extension of the scope
        with(viewModel) {
            viewModel.viewModelScope.launchSingleJob { OpenLinkAction(viewModel, null)() }
        }
    }
}
