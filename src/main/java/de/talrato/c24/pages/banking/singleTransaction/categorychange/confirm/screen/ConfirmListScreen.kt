package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModel
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener
import androidx.compose.foundation.lazy.LazyColumn

class ConfirmListScreen(
    private val viewModel: ConfirmViewModel,
    private val uiState: ConfirmViewModelListener,
) : Function4<ColumnScope, LazyListState, Composer, Int, Unit> {

    /**
     * If changed masked with 0x281 equals 128 and composer.skipping holds, only composer.skipToGroupEnd() runs and
     * no new ConfirmListContent is built.
     */
    override fun invoke(screenScope: ColumnScope, lazyScope: LazyListState, composer: Composer, changed: Int) {
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            LazyColumn(
                null, null, null, false, null, null, null, false,
                ConfirmListContent(
                    viewModel = viewModel,
                    uiState = uiState
                ),
                composer, 0, 255
            )
        }
    }
}
