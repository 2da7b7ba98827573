/*
 * Lays out the loan detail screen as a toolbar scaffold with an empty title, whose back navigation
 * calls onBackClicked. The scaffold holds a lazy column of three titled sections. The contract,
 * payment and balance lists are each read from the collected UI state and passed, with the same
 * actions object, to DetailRowsContent, so row clicks from every section reach onActionSelected.
 * Section order is fixed: contract, payment, then current balance.
 */
package de.talrato.c24.loan.pages.detail.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.detail.viewmodel.DetailViewModelActions
import de.talrato.c24.loan.pages.detail.viewmodel.LoanDetailUiState
import kotlinx.coroutines.flow.StateFlow

@Composable
fun LoanDetailScreen(
    uiState: StateFlow<LoanDetailUiState>,
    viewModelActions: DetailViewModelActions,
    modifier: Modifier = Modifier
) {
    // Collecting here recomposes the screen whenever the flow emits, and state.value is read
    // inside each item so every section shows the latest list.
    val state = uiState.collectAsState()
    ToolbarScaffold(
        title = "",
        modifier = modifier,
        onNavigationClick = viewModelActions::onBackClicked
    ) {
        // The height cap is the screen height in dp from the current configuration, for example
        // 800 dp on an 800 dp tall screen, so the column never measures taller than one screen.
        LazyColumn(
            // bounded: the scaffold holds its content in a scrolling list
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.horizontalPadding).heightIn(max = LocalConfiguration.current.screenHeightDp.dp)
        ) {
            // Each heading and its rows are separate lazy items, so the column composes them
            // independently.
            item { ScreenTitleContent(stringResource(R.string.loan_detail_contract_details_title)) }

            item {
                DetailRowsContent(
                    viewModel = viewModelActions,
                    items = state.value.contractDetails
                )
            }

            item { ScreenTitleContent(stringResource(R.string.loan_detail_payment_details_title)) }

            item {
                DetailRowsContent(
                    viewModel = viewModelActions,
                    items = state.value.paymentDetails
                )
            }

            item { ScreenTitleContent(stringResource(R.string.loan_detail_current_balance_title)) }

            item {
                DetailRowsContent(
                    viewModel = viewModelActions,
                    items = state.value.loanBalanceDetails
                )
            }
        }
    }
}
