/*
 * Draws the body of the creation summary from a single CreationSummaryUiState and sends every user
 * action back to CreationSummaryActions through small handler objects. The loading placeholder and
 * the error view are each drawn on their own condition. A fixed order of optional sections
 * follows: deposit, investment, debit accounts, payout account and legal. Each section appears
 * only when its field in the state is non-null, and nothing here changes the state.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.TitleSectionComponent as PageTitle
import de.talrato.c24.commonUiCompose.components.error.ErrorView
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.documentcenter.composables.CreationSummaryContent as CreationSummaryDebitAccountsBox
import de.talrato.c24.documentcenter.composables.InvestmentAmountSummary as CreationSummaryDepositBox
import de.talrato.c24.documentcenter.composables.CreationSummaryInfoTile as CreationSummaryInvestmentBox
import de.talrato.c24.documentcenter.composables.filters.CreationSummaryContent as CreationSummaryPayoutAccountBox
import de.talrato.c24.investmentoffering.pages.creationsummary.composables.CreationSummaryContent as CreationSummaryLegalSection
import de.talrato.c24.investmentoffering.pages.creationsummary.composables.ShimmerPlaceholder as CreationSummaryLoading
import de.talrato.c24.investmentoffering.pages.creationsummary.composables.EditableTitledSection as CreationSummarySectionHeader
import de.talrato.c24.investmentoffering.pages.creationsummary.viewmodel.CreationSummaryActions
import de.talrato.c24.investmentoffering.pages.creationsummary.viewmodel.CreationSummaryUiState

class CreationSummaryContent(
    val state: State<CreationSummaryUiState>,
    val viewModel: CreationSummaryActions
) {
    @Composable
    operator fun invoke(x: ColumnScope) {
        // Loading and error are checked separately, so if both are set the placeholder and the
        // error view are both drawn, and any non-null sections below still render.
        if (state.value.isLoading) {
            CreationSummaryLoading()
        }
        val error = state.value.error
        if (error != null) {
            // A retry click goes through RetryClickHandler to onRetryClicked on the same actions
            // object.
            ErrorView(
                error,
                false,
                onRetry = RetryClickHandler(viewModel),
            )
        }
        // the title is only shown once loading finished without an error
        if (!state.value.isLoading && state.value.error == null) {
            PageTitle(
                stringResource(R.string.investment_offering_creation_summary_title),
            )
        }
        // Each field is copied into a local val so Kotlin can smart-cast it to non-null, which is
        // not possible on repeated reads of state.value.
        val deposit = state.value.deposit
        if (deposit != null) {
            // This header takes sectionSpacing on top while the later headers take contentPadding,
            // so if deposit is null the first header shown has only contentPadding above it. Edit
            // is off because the amount is changed through the box below.
            CreationSummarySectionHeader(
                title = stringResource(R.string.investment_offering_creation_summary_chosen_deposit_title),
                modifier = Modifier.padding(
                    start = AppTheme.dimensions.itemSpacing,
                    top = AppTheme.dimensions.sectionSpacing,
                    end = AppTheme.dimensions.itemSpacing
                ),
                showEdit = false,
            )
            // Tapping the box's details action calls onChangeAmountClicked.
            CreationSummaryDepositBox(
                deposit,
                showDetailsAction = ChangeAmountClickHandler(viewModel),
                modifier = Modifier.padding(
                    start = AppTheme.dimensions.contentPadding,
                    top = AppTheme.dimensions.itemSpacing,
                    end = AppTheme.dimensions.contentPadding
                )
            )
        }
        val investment = state.value.investment
        if (investment != null) {
            // The investment box has no header of its own and comes straight after the deposit
            // section when both exist.
            CreationSummaryInvestmentBox(
                investment,
                modifier = Modifier.padding(
                    start = AppTheme.dimensions.contentPadding,
                    top = AppTheme.dimensions.itemSpacing,
                    end = AppTheme.dimensions.contentPadding
                )
            )
        }
        val debitAccounts = state.value.debitAccounts
        if (debitAccounts != null) {
            // The header offers an edit click to onEditChosenDebitAccountsClicked, and editEnabled
            // mirrors shouldAskForEdit, so with false the header still gets the callback but is
            // told not to enable it.
            CreationSummarySectionHeader(
                title = stringResource(R.string.investment_offering_creation_summary_chosen_debit_accounts_title),
                modifier = Modifier.padding(
                    start = AppTheme.dimensions.itemSpacing,
                    top = AppTheme.dimensions.contentPadding,
                    end = AppTheme.dimensions.itemSpacing
                ),
                onEditClick = EditDebitAccountsClickHandler(viewModel),
                editEnabled = state.value.shouldAskForEdit,
            )
            CreationSummaryDebitAccountsBox(
                debitAccounts,
                modifier = Modifier.padding(
                    start = AppTheme.dimensions.contentPadding,
                    top = AppTheme.dimensions.itemSpacing,
                    end = AppTheme.dimensions.contentPadding
                )
            )
        }
        val payoutAccount = state.value.payoutAccount
        if (payoutAccount != null) {
            // Same header pattern as the debit accounts, except that an edit click calls
            // onEditChosenPayoutAccountClicked.
            CreationSummarySectionHeader(
                title = stringResource(R.string.investment_offering_creation_summary_chosen_payout_account_title),
                modifier = Modifier.padding(
                    start = AppTheme.dimensions.itemSpacing,
                    top = AppTheme.dimensions.contentPadding,
                    end = AppTheme.dimensions.itemSpacing
                ),
                onEditClick = EditPayoutAccountClickHandler(viewModel),
                editEnabled = state.value.shouldAskForEdit,
            )
            CreationSummaryPayoutAccountBox(
                payoutAccount,
                modifier = Modifier.padding(
                    start = AppTheme.dimensions.contentPadding,
                    top = AppTheme.dimensions.itemSpacing,
                    end = AppTheme.dimensions.contentPadding)
            )
        }

        val legal = state.value.legal
        if (legal != null) {
            // The legal header has no edit action, and all interaction happens inside the legal
            // section below it.
            CreationSummarySectionHeader(
                title = stringResource(R.string.investment_offering_creation_summary_legal_title),
                modifier = Modifier.padding(
                    start = AppTheme.dimensions.itemSpacing,
                    top = AppTheme.dimensions.contentPadding,
                    end = AppTheme.dimensions.itemSpacing
                ),
                showEdit = false,
            )
            // A checkbox change is passed as a Boolean to onLegalCheckedChange, and a document
            // click passes its two strings unchanged to onLegalDocumentClicked. Unlike the boxes
            // above, this section has no top padding.
            CreationSummaryLegalSection(
                data = legal,
                onTermsCheckedChange = LegalCheckedChangeHandler(viewModel),
                onLegalDocumentClicked = LegalDocumentClickHandler(viewModel),
                modifier = Modifier.padding(
                    start = AppTheme.dimensions.contentPadding,
                    end = AppTheme.dimensions.contentPadding
                ),
            )
        }
    }
}
