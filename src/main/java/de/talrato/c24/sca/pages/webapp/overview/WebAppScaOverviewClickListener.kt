/*
 * Handles clicks on the overview screen's buttons, one listener instance per button, each with its
 * behavior fixed by the action type given at construction. Retry reloads the overview through the
 * fragment's view model. Back runs TrackAndNavigateCoroutine via launchSingleJob in the view
 * model's scope. Every other type counts as a decline. A decline first sends one tracking event
 * chosen from the payment kind and SCA type, then opens an abort dialog whose texts are chosen
 * from the same conditions. All actions read fragment.viewModel at click time, so the fragment
 * must be able to supply it when a click arrives.
 */
package de.talrato.c24.sca.pages.webapp.overview

import android.view.View
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.getStringFromWebAppViewModel
import de.talrato.c24.base.data.banking.sca.enums.SCASubType
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.sca.pages.webapp.overview.viewmodel.TrackAndNavigateCoroutine

/**
 * actionType is matched against the companion constants; any value other than RETRY_TYPE (0) or
 * BACK_TYPE (1), such as 2 or -1, falls through to decline.
 */
class WebAppScaOverviewClickListener(
    private val fragment: WebAppScaOverviewFragment,
    private val actionType: Int
) : View.OnClickListener {
    /**
     * The clicked view is not used; the action depends only on actionType.
     */
    override fun onClick(view: View) {
        when (actionType) {
            RETRY_TYPE -> {
                onRetry()
            }

            BACK_TYPE -> {
                val viewModel = fragment.viewModel
                // launchSingleJob is a member extension of the view model's base type
                with(viewModel) {
                    // The job runs in viewModelScope, so it is cancelled when the view model is
                    // cleared; tracking and navigation both happen inside this one coroutine.
                    viewModel.launchSingleJob(viewModel.viewModelScope) {
                        TrackAndNavigateCoroutine(viewModel).run()
                    }
                }
            }

            else -> {
                // Every unmatched action type declines, so a new type needs its own branch or it
                // will open the abort dialog.
                onDecline()
            }
        }
    }

    /**
     * Retry only asks the view model to load the overview again and changes no view itself.
     */
    private fun onRetry() {
        fragment.viewModel.loadScaOverview()
    }

    // Tracks the decline click and asks the user to confirm aborting the SCA
    private fun onDecline() {
        val viewModel = fragment.viewModel
        // Branches are tested top to bottom and the first match wins. Scheduled credit transfer
        // and standing order come before instant payment, so a standing order with type Payment
        // and subtype InstantPayment is tracked as webAppStandingOrderSCA, not as an instant
        // payment.
        when {
            viewModel.isScheduledCreditTransfer && viewModel.scaType == SCAType.Update ->
                trackMatomoEvent(
                    viewModel.tracker,
                    "editScheduledCreditTransferSCA", "click", "declineEditScheduledCreditTransferSCA"
                )

            viewModel.isScheduledCreditTransfer && viewModel.scaType == SCAType.Payment ->
                trackMatomoEvent(
                    viewModel.tracker,
                    "webAppScheduledCreditTransferSCA", "click", "webAppReject"
                )

            viewModel.isStandingOrder && viewModel.scaType == SCAType.Update ->
                trackMatomoEvent(
                    viewModel.tracker,
                    "editStandingOrderSCA", "click", "declineEditStandingOrderSCA"
                )

            viewModel.isStandingOrder && viewModel.scaType == SCAType.Payment ->
                trackMatomoEvent(
                    viewModel.tracker,
                    "webAppStandingOrderSCA", "click", "webAppReject"
                )

            // The InstantPayment subtype selects this branch only together with scaType Payment.
            viewModel.scaType == SCAType.Payment && viewModel.scaSubType == SCASubType.InstantPayment ->
                trackMatomoEvent(
                    viewModel.tracker,
                    "webAppInstantPaymentSCA", "click", "webAppReject"
                )

            // Return is matched on scaType alone. Anything left over, such as an Update that is
            // neither a scheduled transfer nor a standing order, gets the credit transfer reject
            // event.
            viewModel.scaType == SCAType.Return ->
                trackMatomoEvent(
                    viewModel.tracker,
                    "directDebitReturnSCA", "click", "buttonDeclineDirectDebitReturn"
                )

            else ->
                trackMatomoEvent(
                    viewModel.tracker,
                    "webAppCreditTransferSCA", "click", "webAppReject"
                )
        }

        when {
            // The first two strings vary per branch. The last two, the abort-SCA and abort button
            // labels, are the same in every branch, and each call passes the same "getString(...)"
            // literal as its third argument.
            viewModel.isScheduledCreditTransfer && viewModel.scaType == SCAType.Update ->
                viewModel.showAbortDialog(
                    getStringFromWebAppViewModel(viewModel, R.string.banking_sca_item_title_update, "getString(...)"),
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_text_update_scheduled, "getString(...)"),
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_sca_button, "getString(...)"),
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_button, "getString(...)")
                )

            viewModel.isScheduledCreditTransfer && viewModel.scaType == SCAType.Payment ->
                viewModel.showAbortDialog(
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_title_payment_single_sheduled, "getString(...)"),
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_text_payment_single_sheduled, "getString(...)"),
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_sca_button, "getString(...)"),
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_button, "getString(...)")
                )

            // Both Update branches share banking_sca_item_title_update as the first string and
            // differ only in the scheduled or periodic text.
            viewModel.isStandingOrder && viewModel.scaType == SCAType.Update ->
                viewModel.showAbortDialog(
                    getStringFromWebAppViewModel(viewModel, R.string.banking_sca_item_title_update, "getString(...)"),
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_text_update_periodic, "getString(...)"),
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_sca_button, "getString(...)"),
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_button, "getString(...)")
                )

            viewModel.isStandingOrder && viewModel.scaType == SCAType.Payment ->
                viewModel.showAbortDialog(
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_title_payment_periodic, "getString(...)"),
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_text_payment_periodic, "getString(...)"),
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_sca_button, "getString(...)"),
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_button, "getString(...)")
                )

            // Here Return is tested before instant payment, the reverse of the tracking order
            // above. Because the two conditions need different scaType values, both orders pick
            // the same branch.
            viewModel.scaType == SCAType.Return ->
                viewModel.showAbortDialog(
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_title_sdd_return, "getString(...)"),
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_text_sdd_return, "getString(...)"),
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_sca_button, "getString(...)"),
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_button, "getString(...)")
                )

            // A payment matching no earlier branch and without the InstantPayment subtype falls to
            // the single payment texts in the else branch.
            viewModel.scaType == SCAType.Payment && viewModel.scaSubType == SCASubType.InstantPayment ->
                viewModel.showAbortDialog(
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_title_instant_payment, "getString(...)"),
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_text_instant_payment, "getString(...)"),
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_sca_button, "getString(...)"),
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_button, "getString(...)")
                )

            else ->
                viewModel.showAbortDialog(
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_title_payment_single, "getString(...)"),
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_text_payment_single, "getString(...)"),
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_sca_button, "getString(...)"),
                    getStringFromWebAppViewModel(viewModel, R.string.sca_overview_dialog_abort_button, "getString(...)")
                )
        }
    }

    /**
     * BACK_TYPE is public and RETRY_TYPE is private, so code outside this class can name only the
     * back type, although passing a plain 0 still selects retry.
     */
    companion object {
        const val BACK_TYPE: Int = 1
        private const val RETRY_TYPE: Int = 0
    }
}
