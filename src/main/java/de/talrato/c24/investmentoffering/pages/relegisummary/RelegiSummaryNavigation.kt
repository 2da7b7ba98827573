package de.talrato.c24.investmentoffering.pages.relegisummary

import com.google.android.material.snackbar.Snackbar
import de.c24.bankapp.R
import de.talrato.c24.investmentoffering.pages.relegisummary.viewmodel.RelegiSummaryEvent

/**
 * Handles the one-off events of the re-legitimation summary in its fragment. The compose screen
 * follows the view model's state, so only the failed ident route needs the fragment: it is shown
 * as the generic error snackbar. Loading and the reloaded details are part of that state already.
 */
internal fun navigate(fragment: InvestmentOfferingRelegiSummaryFragment, event: RelegiSummaryEvent) {
    when (event) {
        RelegiSummaryEvent.InitializeIdentRouteError -> fragment.showSnackbar(
            fragment.getString(R.string.generic_error_subtitle),
            0,
            false,
            Snackbar.LENGTH_LONG,
        )

        RelegiSummaryEvent.ShowLoadingEvent,
        RelegiSummaryEvent.HideLoadingEvent,
        is RelegiSummaryEvent.RelegiUpdateDetails -> Unit
    }
}
