package de.talrato.c24.documentcenter.pages.main.viewModel

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDateDotted
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import kotlinx.coroutines.flow.update

/**
 * Fills the filter sections from this.filters and the available accounts, then preselects the
 * entry account when the arguments name one.
 */
internal suspend fun DocumentListViewModel.loadFilterScreen(arguments: Bundle) {
    this.availableAccountsForFilter = this.getAccountsAndPocketsForFilterUseCase(
        this.filters.closedAccounts
    )

    // A failed request only sets ERROR; the sections below are still built from this.filters.
    if (!this.fetchFiltersUseCase()) {
        this.uiState.update { state -> state.copy(screenState = ContentStatus.ERROR) }
    }

    val context = this.app.applicationContext
    // Years are listed newest first; a row is checked only when its year equals the current year
    // chip text.
    this.uiState.update { state ->
        state.copy(
            yearFilters = YearFilters(
                chipText = state.yearFilters.chipText,
                filters = this.filters.years
                    .sortedDescending()
                    .map { YearFilterRow(name = it, isSelected = state.yearFilters.chipText == it) }
            ),
            docTypeFilters = DocumentTypeFilters(
                chipText = state.docTypeFilters.chipText,
                linkText = state.docTypeFilters.linkText,
                filters = this.filters.documentTypes.map {
                    // Type and account rows always start unchecked; only year rows take their
                    // checked state from the chip text.
                    DocumentTypeFilterData(id = it.id, name = it.name, isChecked = false)
                }
            ),
            accountFilters = AccountFilters(
                chipText = state.accountFilters.chipText,
                linkText = state.accountFilters.linkText,
                accounts = this.availableAccountsForFilter.accounts.map {
                    AccountFilterData(
                        id = it.id.orEmpty(),
                        title = it.name.orEmpty(),
                        subtitle = formatAmountOrFallback(context, it.totalBalance, false),
                        isChecked = false,
                        icon = null,
                        iconColor = null,
                        isShared = it.sharedAccountData?.others.isNullOrEmpty().not()
                    )
                },
                pockets = this.availableAccountsForFilter.pockets.map {
                    // Pockets without a custom icon code fall back to the piggy bank icon.
                    AccountFilterData(
                        id = it.id,
                        title = it.customDetails.name,
                        subtitle = formatAmountOrFallback(context, it.totalBalance, false),
                        isChecked = false,
                        icon = it.customDetails.iconCode ?: FontAwesomeIcon.PIGGY_BANK.code,
                        iconColor = it.customDetails.iconColor,
                        isShared = it.sharedAccountData?.others.isNullOrEmpty().not()
                    )
                },
                closedPockets = this.availableAccountsForFilter.closedPockets.map {
                    // Closed pockets show a closure text as subtitle; an unparsable closure date
                    // passes a null format argument.
                    AccountFilterData(
                        id = it.id,
                        title = it.name,
                        subtitle = this.textProvider.getFormattedString(
                            R.string.filter_document_account_closed_pocket_title,
                            parseDateLenient(it.dateOfClosure)?.let(::formatDateDotted)
                        ),
                        isChecked = false,
                        icon = it.pocketCustomDetails?.pocketIcon ?: FontAwesomeIcon.PIGGY_BANK.code,
                        iconColor = it.pocketCustomDetails?.pocketColor,
                        isShared = false,
                    )
                },
                isBlurred = state.accountFilters.isBlurred,
            ),
        )
    }

    // Runs after the update so the toggle acts on the freshly built account lists.
    val entryAccountId = arguments.getString("documentCenterEntryAccount")
    if (entryAccountId != null) {
        toggleAccountInFilters(accountId = entryAccountId)
    }
}
