/*
 * Handles a failed bank load. It chooses how to reset the list from the view model's state, then
 * builds error texts from errorCode. It publishes the error as a new paging state and finally
 * hides the progress indicator.
 */
package de.talrato.c24.pages.importbank.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.importbank.BankSearchKeyEntity
import de.talrato.c24.base.data.banking.importbank.SsoUserBankAccountEntity
import de.talrato.c24.base.delegates.error.ErrorData
import de.talrato.c24.pages.importbank.data.BankSearchState

class LoadBanksCoroutine(
    private val viewModel: ImportBankViewModel,
    private val errorCode: Int
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke() {
        val data = ErrorData()
        val errorData = with(viewModel) {
            // Branches are checked in order: pending promo code, empty result from cancelImport,
            // then a non-blank search query. Each of these clears searchResults and keeps the
            // default ErrorData.
            when {
                pendingPromoCode != null -> {
                    searchResults.setValue(listOf())
                    data
                }
                (bankQuickLinkRepository.cancelImport() as List<*>).isEmpty() -> {
                    searchResults.setValue(listOf())
                    data
                }
                (searchQuery.isNullOrBlank()).not() -> {
                    searchResults.setValue(listOf())
                    data
                }
                else -> {
                    val currentImports = bankQuickLinkRepository.cancelImport()
                    val currentImportResult = bankQuickLinkRepository.clearImportResult()
                    buildListItems(currentImports as List<BankSearchKeyEntity>, currentImportResult as List<SsoUserBankAccountEntity>)
                    data.copy(
                        preferSnackBar = true
                    )
                }

            }
        }.let {
            // errorCode 418 selects the no-connection texts. Any other code gets the unknown-error
            // title. Its description is general_error when preferSnackBar was set, otherwise the
            // unknown-error description. Example: code 500 with imports shown yields
            // general_error. Both paths attach viewModel.searchJob as the retry action.
            if (errorCode == 418) {
                it.copy(
                    title = R.string.import_bank_screen_error_no_connection_title,
                    description = R.string.import_bank_screen_error_no_connection_description,
                    onRetry = viewModel.searchJob,
                )
            } else {
                it.copy(
                    title = R.string.import_bank_screen_error_unknown_title,
                    description = if (it.preferSnackBar) {
                        R.string.general_error
                    } else {
                        R.string.import_bank_screen_error_unknown_description
                    },
                    onRetry = viewModel.searchJob
                )
            }
        }
        // A fresh BankSearchState carries only errorState, so the loading and other fields are
        // reset to null.
        viewModel.pagingState.setValue(
            BankSearchState(
                errorState = errorData
            )
        )

        viewModel.showProgressState.setValue(false)
    }
}
