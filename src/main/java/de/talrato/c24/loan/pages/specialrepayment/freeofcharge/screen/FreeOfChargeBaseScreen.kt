/*
 * Chooses what to draw inside a parent column from the current UI state. FreeOfChargeFailedState
 * shows ErrorScreen with retry wired to onSubmit, Loading shows the skeleton, and Success shows
 * DetailsContent wired to onAccept. The state arrives as a Compose State, so reading its value
 * during invoke makes this content recompose when the state changes.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel.FreeOfChargeActions
import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel.FreeOfChargeFailedState
import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel.FreeOfChargeRepaymentUiState
import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel.Success
import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel.Loading

class FreeOfChargeBaseScreen(
    val viewModel: FreeOfChargeActions,
    val uiState: State<FreeOfChargeRepaymentUiState>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(parentColumn: ColumnScope) {
        // with puts the parent column in receiver position, so LoadingSkeleton receives it as this
        // and DetailsContent, a ColumnScope extension, can be called on it.
        with(parentColumn) {
            // Any state other than these three draws nothing. The Success branch reads
            // uiState.value again and casts it, which assumes the value does not change between
            // the check and the cast within one composition.
            when (uiState.value) {
                FreeOfChargeFailedState -> ErrorScreen(
                    onRetryClicked = viewModel::onSubmit,
                )
                Loading -> LoadingSkeleton(this)
                is Success -> DetailsContent(
                    state = uiState.value as Success,
                    onAction = viewModel::onAccept,
                )
                else -> {}
            }
        }
    }
}
