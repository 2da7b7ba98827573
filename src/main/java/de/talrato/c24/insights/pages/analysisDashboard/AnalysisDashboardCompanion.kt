package de.talrato.c24.insights.pages.analysisDashboard

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ArgumentsNavDirections

/**
 * Directions out of the analysis dashboard.
 */
class AnalysisDashboardCompanion private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the contract [contractId]. */
        fun actionNavigateToContractDetail(
            contractId: String,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToContractDetailFragment,
            bundleOf("contractId" to contractId),
        )
    }
}
