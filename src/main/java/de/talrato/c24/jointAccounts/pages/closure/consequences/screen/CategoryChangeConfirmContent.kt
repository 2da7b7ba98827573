package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen.ConfirmScaffold
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModel
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener
import kotlinx.coroutines.flow.StateFlow

/**
 * The category change confirmation page for the state [viewModel] emits: toolbar, the list of
 * options and similar transactions, and the confirm buttons. User actions go to [listener].
 */
@Composable
fun CategoryChangeConfirmContent(
    viewModel: StateFlow<ConfirmViewModel>,
    listener: ConfirmViewModelListener,
    modifier: Modifier = Modifier,
) {
    val state = viewModel.collectAsState()
    ConfirmScaffold(listener, modifier, state.value)()
}
