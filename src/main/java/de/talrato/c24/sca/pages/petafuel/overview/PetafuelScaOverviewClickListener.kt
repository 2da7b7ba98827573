/*
 * Handles clicks on the overview screen's buttons. It picks its behaviour from the action number
 * given at construction and works on the fragment's view model.
 */
package de.talrato.c24.sca.pages.petafuel.overview

import android.view.View
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.sca.pages.petafuel.overview.viewmodel.ConfirmCardSuspend

class PetafuelScaOverviewClickListener(
    private val fragment: PetafuelScaOverviewFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // 0: retry loading, 1: confirm, otherwise: abort
        when (action) {
            0 -> fragment.viewModelLazy.loadOverview()
            // Runs the confirmation through launchSingleJob in the view model's scope, with
            // ConfirmCardSuspend built around that same view model.
            1 -> fragment.viewModelLazy.apply { launchSingleJob(viewModelScope) { ConfirmCardSuspend(this@apply).invoke() } }
            else -> {
                // The rejection is tracked before the abort dialog is posted. The dialog texts
                // come from the application's resources, not the fragment's.
                fragment.viewModelLazy.apply {
                    tracker.trackMatomoEvent(trackingScreenName(), "click", "scaCardReject")
                    postMessage(
                        title = app.getString(R.string.sca_overview_dialog_abort_title),
                        message = app.getString(R.string.sca_overview_dialog_abort_text),
                        positiveText = app.getString(R.string.sca_overview_dialog_abort_sca_button),
                        negativeText = app.getString(R.string.sca_overview_dialog_abort_button)
                    )
                }
            }
        }
    }
}
