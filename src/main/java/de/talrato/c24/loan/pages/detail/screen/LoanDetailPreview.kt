/*
 * Builds a fixed sample loan detail state and renders the full detail screen with it for the
 * Compose preview. Each of the three sections gets three rows, and only the second contract row
 * sets an edit type. The state is wrapped in a MutableStateFlow that nothing emits to, and the
 * actions come from the holder's noOpActions.
 */
package de.talrato.c24.loan.pages.detail.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import de.talrato.c24.loan.pages.detail.viewmodel.DetailAction
import de.talrato.c24.loan.pages.detail.viewmodel.DetailViewModelActions
import de.talrato.c24.loan.pages.detail.viewmodel.DetailViewModelHolder
import de.talrato.c24.loan.pages.detail.viewmodel.ImmutableLoanDetailList
import de.talrato.c24.loan.pages.detail.viewmodel.LoanDetailItem
import de.talrato.c24.loan.pages.detail.viewmodel.LoanDetailUiState
import kotlinx.coroutines.flow.MutableStateFlow

@Preview
@Composable
private fun LoanDetailPreview() {
    // isDiscreetModeEnabled is set here, but the screen shown reads only the three detail lists
    // from this state.
    val initialState = LoanDetailUiState(
        isDiscreetModeEnabled = false,
        contractDetails = ImmutableLoanDetailList(
            items = listOf(
                LoanDetailItem(
                    title = "Title1",
                    value = "Value1"
                ),
                LoanDetailItem(
                    title = "Title2",
                    value = "Value2",
                    editType = DetailAction.EditPayday
                ),
                LoanDetailItem(
                    title = "Title3",
                    value = "Value4"
                ),
            )
        ),
        paymentDetails = ImmutableLoanDetailList(
            items = listOf(
                LoanDetailItem(
                    title = "Title1",
                    value = "Value1"
                ),
                LoanDetailItem(
                    title = "Title2",
                    value = "Value2"
                ),
                LoanDetailItem(
                    title = "Title3",
                    value = "Value4"
                ),
            ),
        ),
        loanBalanceDetails = ImmutableLoanDetailList(
            items = listOf(
                LoanDetailItem(
                    title = "Title1",
                    value = "Value1"
                ),
                LoanDetailItem(
                    title = "Title2",
                    value = "Value2"
                ),
                LoanDetailItem(
                    title = "Title3",
                    value = "Value4"
                ),
            )
        ),
    )

    // collectAsState in the screen reads this flow's value, and because nothing emits a new one,
    // the preview stays on initialState.
    LoanDetailScreen(
        uiState = MutableStateFlow(initialState),
        viewModelActions = DetailViewModelHolder.noOpActions,
    )
}
