/*
 * Holds an actions object and, each time invoke is composed, shows the shared ResidualDebtDialog
 * with it. Unlike BaseScreenContentLambda, it checks no showBottomSheet flag first.
 */
package de.talrato.c24.loan.pages.revokeResidualDebt.overview.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ResidualDebtDialog
import de.talrato.c24.loan.pages.revokeResidualDebt.overview.viewmodel.RevokeResidualDebtOverviewActions

class BottomSheetWrapperLambda(
    private val viewModel: RevokeResidualDebtOverviewActions,
) {

    @Composable
    fun invoke() {
        ResidualDebtDialog(
            viewModel = viewModel,
        )
    }
}
