package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.runtime.w
import androidx.compose.ui.r
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.NavigationComposables
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModel
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener

class ConfirmScaffold(
    private val uiState: ConfirmViewModelListener,
    private val modifier: r,
    private val viewModel: ConfirmViewModel
) : Function2<w, Int, Unit> {

    override fun invoke(composer: w, changed: Int) {
        // If changed masked with 0xb equals 2 and composer.b() holds, only composer.j() runs.
        if ((changed and 0xb) == 2 && composer.b()) {
            composer.j()
        } else {
            val title = androidx.compose.ui.geometry.c.Q(
                composer,
                R.string.category_change_confirm_toolbar_title
            )
            // Back navigation goes through uiState, not the view model.
            val onNavigateUp = BackPressedReference(uiState)
            val buttonContent = androidx.compose.material.icons.filled.b.r(
                composer,
                -1188897907,
                ConfirmButtonsContent(
                    viewModel = viewModel,
                    uiListener = uiState
                )
            )
            val listContent = androidx.compose.material.icons.filled.b.r(
                composer,
                -1907819160,
                ConfirmListScreen(
                    viewModel = viewModel,
                    uiState = uiState
                )
            )
            // The button and list lambdas go into separate argument slots. Title, navigate-up and
            // modifier lead the argument list.
            NavigationComposables.toolbar(
                title, onNavigateUp, modifier, null, false, false, false, null, null, null, null,
                buttonContent, null, listContent, composer, 0, 3120, 6136
            )
        }
    }
}
