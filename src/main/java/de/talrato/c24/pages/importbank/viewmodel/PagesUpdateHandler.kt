package de.talrato.c24.pages.importbank.viewmodel

import de.talrato.c24.base.data.banking.importbank.BankSearchKeyEntity
import de.talrato.c24.base.data.banking.importbank.SsoUserBankAccountEntity

/**
 * Rebuilds the list items from the new and the previous results when new results are present.
 */
class PagesUpdateHandler(private val viewModel: ImportBankViewModel) : Function1<Pair<List<BankSearchKeyEntity>, List<SsoUserBankAccountEntity>>, Unit> {
    override fun invoke(update: Pair<List<BankSearchKeyEntity>, List<SsoUserBankAccountEntity>>) {
        // The pair holds the new results first and the previous ones second.
        val newData = update.first
        val oldData = update.second
        // An empty new result leaves the list items unchanged, even when previous results exist.
        if (newData.isNotEmpty()) {
            viewModel.buildListItems(newData, oldData)
        }
    }
}
