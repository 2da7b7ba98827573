package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.foundation.layout.X
import androidx.compose.foundation.lazy.a0
import androidx.compose.runtime.w
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModel
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener

class ConfirmListScreen(
    private val viewModel: ConfirmViewModel,
    private val uiState: ConfirmViewModelListener,
) : Function4<X, a0, w, Int, Unit> {

    /**
     * If changed masked with 0x281 equals 128 and composer.b() holds, only composer.j() runs and
     * no new ConfirmListContent is built.
     */
    override fun invoke(screenScope: X, lazyScope: a0, composer: w, changed: Int) {
        if ((changed and 0x281) == 128 && composer.b()) {
            composer.j()
        } else {
            androidx.compose.foundation.lazy.c.a(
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
