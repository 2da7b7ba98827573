/*
 * Renders SpecialRepaymentScreen for preview with default actions and a state flow fixed at
 * CompleteRepaymentEmptyState, so the screen's empty branch can be viewed without a view model.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.SpecialRepaymentScreen
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel.CompleteRepaymentDefaults
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel.CompleteRepaymentEmptyState
import kotlinx.coroutines.flow.MutableStateFlow

internal object CompleteRepaymentEmptyPreview : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The MutableStateFlow is built anew on each recomposition and never updated, so the
        // screen only ever sees its initial empty value.
        SpecialRepaymentScreen(
            completeRepaymentDefaults = CompleteRepaymentDefaults.Default,
            state = MutableStateFlow(CompleteRepaymentEmptyState)
        )
    }
}
