/*
 * Renders the contract draft detail screen by collecting the view model's
 * ContractDraftDetailScreenUiState flow and spreading its fields into a toolbar scaffold with a
 * scrollable body and a sticky bottom bar. Data enters only through the state, and user taps leave
 * only through the DraftDetailActions callbacks. DraftDetailContent hands the body fields on to
 * DraftDetailLazyContent inside a LazyColumn.
 */
package de.talrato.c24.insights.pages.contracts.draftdetail.screen

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ToolbarScreen
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionData
import de.talrato.c24.insights.data.contracts.data.ContractEntity
import de.talrato.c24.insights.pages.contracts.draftdetail.viewmodel.ContractDraftDetailScreenUiState
import de.talrato.c24.insights.pages.contracts.draftdetail.viewmodel.DraftDetailActions
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.collectAsState

@Composable
public fun DraftDetailScreen(
    uiState: StateFlow<ContractDraftDetailScreenUiState>,
    callback: DraftDetailActions,
    modifier: Modifier = Modifier,
) {
    // Each emission of uiState triggers a recomposition here, so every field below always reflects
    // the latest state.
    val state = uiState.collectAsState().value

    // Back, more-information and both bottom bar buttons are bound as method references on
    // callback. The primary button is disabled while isAcceptButtonLoading is true, which is the
    // flag AcceptDraftAction sets around its repository call.
    ToolbarScreen(
        title = stringResource(R.string.contract_draft_detail_toolbar_title),
        onBackClicked = callback::onBackPressed,
        modifier = modifier,
        navigationButton = true,
        content = {
            DraftDetailContent(
                contract = state.contract,
                transactions = TransactionData(state.transactions),
                isSsoContract = state.isSsoContract,
                areTransactionsLoading = state.areTransactionsLoading,
                onMoreInformationClick = callback::onCompareContractClicked,
                isLinkedContract = state.isLinkedContract,
                isToCheck24ButtonLoading = state.isToCheck24ButtonLoading,
            )
        },
        bottomBar = {
            StickyButton(
                text = stringResource(R.string.contract_draft_detail_add_contract),
                onClick = callback::onAddContractClicked,
                showTextButton = true,
                textButtonLabel = stringResource(R.string.contract_draft_detail_delete_contract),
                isEnabled = !state.isAcceptButtonLoading,
                textButtonOnClick = callback::onWithdrawDraftClicked,
            )
        },
    )
}

/**
 * Passes its values positionally to DraftDetailLazyContent in an order that differs from this
 * parameter list, so any reordering must follow that function's signature.
 */
@Composable
private fun DraftDetailContent(
    contract: ContractEntity?,
    transactions: TransactionData,
    isSsoContract: Boolean,
    areTransactionsLoading: Boolean,
    isLinkedContract: Boolean,
    onMoreInformationClick: () -> Unit,
    isToCheck24ButtonLoading: Boolean,
) {
    LazyColumn {
        DraftDetailLazyContent(
            isSsoContract,
            isLinkedContract,
            areTransactionsLoading,
            transactions,
            contract,
            isToCheck24ButtonLoading,
            onMoreInformationClick,
        )
    }
}
