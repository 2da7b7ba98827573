/*
 * Composable function object that renders the body of the complete-repayment page for a given
 * content padding. It reads the current CompleteRepaymentUiState from a Compose State. Each user
 * action it wires up is a method reference on CompleteRepaymentActions, so the view model receives
 * the clicks.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.CompleteRepaymentContent
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.RepaymentErrorContent
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.RepaymentLoadingContent
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel.CompleteRepaymentActions
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel.CompleteRepaymentEmptyState
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel.CompleteRepaymentFailedState
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel.CompleteRepaymentSuccess
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel.CompleteRepaymentUiState

class BodyStateLambda(
    private val viewModel: CompleteRepaymentActions,
    private val uiState: State<CompleteRepaymentUiState>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Reading uiState.value during composition makes Compose recompose this body when the
        // state changes. The failed and empty states are matched by equality and the success state
        // by type. Any other state renders nothing. The padding goes to the success and loading
        // content but not to the error content.
        when (val state = uiState.value) {
            CompleteRepaymentFailedState -> RepaymentErrorContent(
                onClick = viewModel::onRetryClicked
            )

            is CompleteRepaymentSuccess -> CompleteRepaymentContent(
                state = state,
                padding = padding,
                onPayWithC24AccountClicked = viewModel::onPayWithC24AccountClicked,
                onPayWithExternalAccountClicked = viewModel::onPayWithExternalAccountClicked,
                onDownloadDocumentClicked = viewModel::onDownloadDocumentClicked,
            )

            CompleteRepaymentEmptyState -> RepaymentLoadingContent(
                padding = padding,
            )

            else -> {}
        }
    }
}
