/*
 * Handles clicks on the three buttons of the Finapi SCA overview, with each instance fixed to one
 * action by the index it is built with. Retry reloads the overview. Accept runs confirmFinapiSca
 * through the view model's launchSingleJob. Abort logs a tracking event and posts a confirmation
 * dialog. The view model is read from the fragment on every click, and the listener keeps no
 * reference of its own.
 */
package de.talrato.c24.sca.pages.finapi.overview

import android.view.View
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.sca.pages.finapi.overview.viewmodel.confirmFinapiSca

// index 0: retry, 1: accept, any other: abort
class FinapiScaOverviewClickListener(
  private val fragment: FinapiScaOverviewFragment,
  private val index: Int
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (index) {
      0 -> {
        fragment.viewModel.loadOverview()
      }
      1 -> {
        val viewModel = fragment.viewModel
        // launchSingleJob is given the view model's own scope, so the confirmation coroutine
        // belongs to the view model rather than to the clicked view.
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.confirmFinapiSca() }
      }
      else -> {
        with(fragment.viewModel) {
          tracker.trackMatomoEvent("finapiSCA", "click", "scaFinapiReject")
          // The dialog texts depend on two flags. Retry allowed and not submitted gives the
          // single-payment texts, and retry allowed and submitted gives the periodic-payment
          // texts. When isRetryAllowed is false, the deny-access texts are shown whatever
          // isSubmitted is.
          when {
            isRetryAllowed && !isSubmitted ->
              postMessage(
                title = app.getString(R.string.sca_overview_dialog_abort_title_payment_single),
                message = app.getString(R.string.sca_overview_dialog_abort_text_payment_single),
                positiveText = app.getString(R.string.sca_overview_dialog_abort_sca_button),
                negativeText = app.getString(R.string.sca_overview_dialog_abort_button)
              )
            isRetryAllowed && isSubmitted ->
              postMessage(
                title = app.getString(R.string.sca_overview_dialog_abort_title_payment_periodic),
                message = app.getString(R.string.sca_overview_dialog_abort_text_payment_periodic),
                positiveText = app.getString(R.string.sca_overview_dialog_abort_sca_button),
                negativeText = app.getString(R.string.sca_overview_dialog_abort_button)
              )
            else ->
              postMessage(
                title = app.getString(R.string.sca_overview_dialog_abort_title_deny_access),
                message = app.getString(R.string.sca_overview_dialog_abort_text_deny_access),
                positiveText = app.getString(R.string.sca_overview_dialog_abort_sca_button_deny_access),
                negativeText = app.getString(R.string.sca_overview_dialog_abort_button)
              )
          }
        }
      }
    }
  }
}
