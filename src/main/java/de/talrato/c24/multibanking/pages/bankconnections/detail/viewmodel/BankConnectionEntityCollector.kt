/*
 * Reacts to each emitted bank connection detail: a null value navigates back, and any other value
 * is republished on the view model's entity flow before the screen's UI state is rebuilt from it.
 * All state it touches lives on the shared view model.
 */
package de.talrato.c24.multibanking.pages.bankconnections.detail.viewmodel

import de.talrato.c24.base.data.banking.AccountSummaryNameMapper
import de.talrato.c24.base.data.banking.AccountSummaryTypeOrdinalMapper
import de.talrato.c24.base.data.banking.AccountSummaryValueMapper
import de.talrato.c24.base.data.banking.BankConnectionDetailEntity
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.multibanking.R
import kotlinx.coroutines.flow.update

/**
 * Updates UI state when a new [BankConnectionDetailEntity] is received.
 */
internal class BankConnectionEntityCollector(private val model: BankConnectionDetailViewModel) {
  suspend operator fun invoke(entity: BankConnectionDetailEntity?): Unit = with(model) {
    // A null entity ends the screen rather than clearing the displayed state.
    if (entity == null) {
      // no bank connection anymore: navigate back
      navigationDelegate.popBackStackTo()
      // Returning here keeps the UI state from being rebuilt after navigating back.
      return
    }

    // make sure entity flow emits a value
    mutableBankConnectionDetailEntity.emit(entity)

    mutableUiState.update {
      // Accounts are ordered by type ordinal first, then by name, then by value; copy keeps every
      // other field unchanged.
      it.copy(
        bicText = textProvider.getFormattedString(
          R.string.banking_connection_accounts_bic_pattern,
          entity.bic,
        ),
        bankConnectionName = entity.bankName,
        bankConnectionIcon = entity.bankIconUrl,
        sortedBankAccounts = entity.accounts.sortedWith(
          compareBy(
            AccountSummaryTypeOrdinalMapper,
            AccountSummaryNameMapper,
            AccountSummaryValueMapper,
          ),
        ),
      )
    }
  }
}
