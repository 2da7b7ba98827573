package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.NavigationComposables
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModel
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.res.stringResource

class ConfirmScaffold(
    private val uiState: ConfirmViewModelListener,
    private val modifier: Modifier,
    private val viewModel: ConfirmViewModel
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // If changed masked with 0xb equals 2 and composer.skipping holds, only composer.skipToGroupEnd() runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = stringResource(
                composer,
                R.string.category_change_confirm_toolbar_title
            )
            // Back navigation goes through uiState, not the view model.
            val onNavigateUp = BackPressedReference(uiState)
            val buttonContent = composableLambda(
                composer,
                -1188897907,
                ConfirmButtonsContent(
                    viewModel = viewModel,
                    uiListener = uiState
                )
            )
            val listContent = composableLambda(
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
