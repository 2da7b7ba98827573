/*
 * Builds the filter screen's state. It starts collecting year changes, loads the accounts and
 * pockets offered as filters and fetches the filter data. It then rewrites the year, document type
 * and account sections of uiState from this.filters. Chip texts, link texts and the blur flag are
 * carried over from the current state, and every check mark is reset. An entry account passed in
 * the arguments is toggled last.
 */
package de.talrato.c24.documentcenter.pages.main.viewModel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDateDotted
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal suspend fun DocumentListViewModel.loadFilterScreen(arguments: Bundle) {
    // Launches a collector in viewModelScope that passes each selected year to
    // yearChangeCollector; each call of this function adds another collector.
    this.selectedYearFlow
        .onEach { yearChangeCollector(it) }
        .launchIn(this.viewModelScope)

    // Stored on the view model so the mapping below can read accounts, pockets and closed pockets
    // from it.
    this.availableAccountsForFilter = this.getAccountsAndPocketsForFilterUseCase(
        this.filters.accounts
    )

    val response = this.fetchFiltersUseCase()
    // A failed response only switches the screen to ERROR; the function goes on, so the sections
    // below are still built from this.filters.
    if (response.isSuccessful) Unit else this.uiState.update { state ->
        state.copy(
            screenState = ContentStatus.ERROR
        )
    }

    // Years are sorted newest first, and the row equal to the chip text is selected: years 2022,
    // 2024, 2023 with chip 2023 give 2024, 2023 (selected), 2022.
    this.uiState.update { state ->
        state.copy(
            yearFilters = YearFilters(
                chipText = state.yearFilters.chipText,
                filters = this.filters.years
                    .sortedDescending()
                    .map { YearFilterRow(name = it, isSelected = state.yearFilters.chipText == it) }
            ),
            documentTypeFilters = DocumentTypeFilters(
                chipText = state.documentTypeFilters.chipText,
                linkText = state.documentTypeFilters.linkText,
                filters = this.filters.types.map {
                    DocumentTypeFilterData(
                        id = it.id,
                        name = it.name,
                        isChecked = false
                    )
                }
            ),
            accountFilters = AccountFilters(
                chipText = state.accountFilters.chipText,
                linkText = state.accountFilters.linkText,
                accounts = this.availableAccountsForFilter.accounts.map {
                    // The id is the bank name, or the BIC when that is null, and the name is the
                    // IBAN; hasOwners is true only when other sharers are listed.
                    AccountFilterData(
                        id = it.bankName ?: it.bic,
                        amount = formatAmountOrFallback(
                            appContext = app.applicationContext,
                            amount = it.totalBalance,
                            false
                        ),
                        name = it.iban,
                        isChecked = false,
                        iconColor = null,
                        icon = null,
                        hasOwners = it.sharedAccountData?.others.isNullOrEmpty().not()
                    )
                },
                pockets = this.availableAccountsForFilter.pockets.map {
                    // When no icon code is set, pockets use the piggy bank icon.
                    AccountFilterData(
                        id = it.id,
                        amount = formatAmountOrFallback(
                            appContext = app.applicationContext,
                            amount = it.totalBalance,
                            false
                        ),
                        name = it.name,
                        isChecked = false,
                        iconColor = it.customDetails.iconColor,
                        icon = it.customDetails.iconCode ?: FontAwesomeIcon.PIGGY_BANK.code,
                        hasOwners = it.sharedAccountData?.others.isNullOrEmpty().not()
                    )
                },
                closedPockets = this.availableAccountsForFilter.closedPockets.map {
                    // For closed pockets the amount slot holds a formatted closure text; an
                    // unparseable closure date passes null as the argument, and hasOwners is
                    // always false.
                    AccountFilterData(
                        id = it.id,
                        amount = textProvider.getFormattedString(
                            id = R.string.filter_document_account_closed_pocket_title,
                            args = arrayOf(parseDateLenient(from = it.dateOfClosure)?.let(::formatDateDotted))
                        ),
                        name = it.name,
                        isChecked = false,
                        iconColor = it.pocketCustomDetails?.pocketColor,
                        icon = it.pocketCustomDetails?.pocketIcon ?: FontAwesomeIcon.PIGGY_BANK.code,
                        hasOwners = false,
                    )
                },
                isBlurred = state.accountFilters.isBlurred,
            ),
        )
    }

    // An optional entry account from the arguments is toggled after the rows were rebuilt
    // unchecked.
    val entryAccountId = arguments.getString("documentCenterEntryAccount")
    if (entryAccountId != null) {
        toggleAccountInFilters(accountId = entryAccountId)
    }
}
