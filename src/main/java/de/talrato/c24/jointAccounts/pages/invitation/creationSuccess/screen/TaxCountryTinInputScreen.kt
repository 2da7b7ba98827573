package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.pages.profile.settings.edittaxinformation.EditTaxInformationScreenContent
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxCountryInputState
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelCallbacks
import kotlinx.coroutines.flow.StateFlow

/**
 * The tax number input page of one tax country: a toolbar with a back button, then the input
 * content for the state [uiState] emits; the content moves up above the keyboard. Input and
 * clicks go to [viewModel].
 */
@Composable
fun TaxCountryTinInputScreen(
    uiState: StateFlow<TaxCountryInputState>,
    viewModel: TaxInfoViewModelCallbacks,
    modifier: Modifier = Modifier,
) {
    val state = uiState.collectAsState()
    ToolbarScaffold(
        title = "",
        onNavigationClick = viewModel::onBackClicked,
        modifier = modifier,
        imePaddingEnabled = true,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            EditTaxInformationScreenContent(state.value, viewModel)(this)
        }
    }
}
