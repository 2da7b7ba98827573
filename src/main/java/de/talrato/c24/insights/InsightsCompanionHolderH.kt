package de.talrato.c24.insights

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.analysis.AccountUsedForFilter
import de.talrato.c24.base.navigation.ArgumentsNavDirections

/**
 * Directions to the filter sheets of the insights.
 */
class InsightsCompanionHolderH private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the account filter; the choice comes back under [resultTag]. */
        fun navigateToAccountsFilterBottomSheetAction(
            filterType: String,
            resultTag: String,
            selectedAccountNumber: String?,
            selectedAccountName: String?,
            accounts: Array<AccountUsedForFilter>?,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToAccountsFilterBottomSheetFragment,
            // the sheet's arguments (AccountsFilterSheetFragmentArgs): its title, its button's text and the accounts preselected
            bundleOf("filterType" to filterType, "resultTag" to resultTag, "title" to selectedAccountNumber, "ctaText" to selectedAccountName, "preselectedAccountsToFilter" to accounts),
        )

        /** To the time span filter; the choice comes back under [resultTag]. */
        fun navigateToTimeSpanFilterBottomSheetAction(
            filterType: String,
            resultTag: String,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToTimeSpanFilterBottomSheetFragment,
            bundleOf("filterType" to filterType, "resultTag" to resultTag),
        )
    }
}
