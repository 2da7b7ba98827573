/*
 * Wraps the view model's tab-selection handler as a function value that passes each chosen
 * LoanAction on unchanged.
 */
package de.talrato.c24.loan.pages.overview.screen

import de.talrato.c24.loan.composeables.LoanAction
import de.talrato.c24.loan.pages.overview.viewmodel.OverviewActions

class InstallmentSelectionHandler(private val viewModel: OverviewActions) : (LoanAction) -> Unit {
    override fun invoke(action: LoanAction) {
        viewModel.onTabSelected(action)
    }
}
