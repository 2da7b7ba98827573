/*
 * Suspending callback that normalizes whitespace in each search text and passes it to the view
 * model; null text is passed on as null.
 */
package de.talrato.c24.pages.importbank

import de.talrato.c24.commonUiCompose.components.buttons.normalizeWhitespace
import de.talrato.c24.pages.importbank.viewmodel.ImportBankViewModel

class SearchQueryUpdater(private val viewModel: ImportBankViewModel) : suspend (CharSequence?) -> Unit {
    override suspend fun invoke(charSequence: CharSequence?) =
        viewModel.onSearchQueryChanged(charSequence?.normalizeWhitespace())
}
