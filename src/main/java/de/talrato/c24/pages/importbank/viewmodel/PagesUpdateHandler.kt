package de.talrato.c24.pages.importbank.viewmodel

import de.talrato.c24.multibanking.base.data.importbank.SearchedBank

/**
 * Rebuilds the list items from the new and the previous results when new results are present.
 */
class PagesUpdateHandler(private val viewModel: ImportBankViewModel) : Function1<Pair<List<SearchedBank>, List<SearchedBank>>, Unit> {
    override fun invoke(update: Pair<List<SearchedBank>, List<SearchedBank>>) {
        // The pair holds the new results first and the previous ones second.
        val newData = update.first
        val oldData = update.second
        // An empty new result leaves the list items unchanged, even when previous results exist.
        if (newData.isNotEmpty()) {
            viewModel.buildListItems(newData, oldData)
        }
    }
}
