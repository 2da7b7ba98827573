/*
 * Adapts the actions object to a plain () -> Unit. Each call forwards to onBottomSheetDismissed
 * and holds no state of its own.
 */
package de.talrato.c24.loan.pages.revokeResidualDebt.overview.screen

import de.talrato.c24.loan.pages.revokeResidualDebt.overview.viewmodel.RevokeResidualDebtOverviewActions

class OnBottomSheetDismissedReference(
    private val viewModel: RevokeResidualDebtOverviewActions,
) : Function0<Unit> {

    override fun invoke() {
        viewModel.onBottomSheetDismissed()
    }
}
