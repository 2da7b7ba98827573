package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.Toolbar
import de.talrato.c24.base.navigation.toolbar
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModel
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener
import androidx.compose.ui.res.stringResource

class ConfirmScaffold(
    private val uiState: ConfirmViewModelListener,
    private val modifier: Modifier,
    private val viewModel: ConfirmViewModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val title = stringResource(
            R.string.category_change_confirm_toolbar_title
        )
        // Back navigation goes through uiState, not the view model.
        val onNavigateUp = BackPressedReference(uiState)
        val buttonContent: @Composable () -> Unit = {
            ConfirmButtonsContent(viewModel, uiState)
        }
        val listContent = ConfirmListScreen(
            viewModel = viewModel,
            uiState = uiState
        )
        // The button and list lambdas go into separate argument slots. Title, navigate-up and
        // modifier lead the argument list. toolbar is not in the tree (Toolbar
        // takes other content types): its defaulted arguments are passed as the compiled call gave
        // them.
        // ($default mask 6136: parameters 3, 4, 5, 6, 7, 8, 9, 10, 12 (0-based) were left at
        // their defaults.)
        toolbar(
            title, onNavigateUp, modifier, null, false, false, false, null, null, null, null,
            buttonContent, null, listContent
        )
    }
}
