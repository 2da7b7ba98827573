/*
 * Shows the downgrade information under a toolbar, drawing the content only once the collected
 * state is non-null and sending both toolbar and system back to the view model's callbacks.
 */
package de.talrato.c24.account.pages.accountPlanChange.downgradeInformation.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.account.pages.accountPlanChange.downgradeInformation.viewmodel.AccountPlanChangeDowngradeInformationState
import de.talrato.c24.account.pages.accountPlanChange.downgradeInformation.viewmodel.DowngradeInformationCallbacks
import de.talrato.c24.base.navigation.ToolbarScaffold
import kotlinx.coroutines.flow.StateFlow

/**
 * The downgrade information screen: a toolbar around [DowngradeScreenContent]. The content is drawn
 * once the state has been loaded; back (toolbar and system) goes to the view model.
 */
@Composable
fun DowngradeInformationScreen(
    uiState: StateFlow<AccountPlanChangeDowngradeInformationState?>,
    viewModel: DowngradeInformationCallbacks,
    modifier: Modifier = Modifier,
) {
    // Collecting in composition recomposes the screen on each new state; null means the state is
    // not loaded yet.
    val state = uiState.collectAsState().value
    // One action serves the system back and the toolbar's navigation icon, so both take the same
    // path.
    val onBack = BackPressedAction(viewModel)
    // Always enabled, so system back is intercepted for as long as this screen is composed.
    BackHandler(enabled = true, onBack = onBack)
    ToolbarScaffold(
        title = stringResource(R.string.account_plan_change_downgrade_information),
        onNavigationClick = onBack,
        modifier = modifier,
    ) {
        // While the state is null only the toolbar shows, over an empty body.
        if (state != null) {
            Column(modifier = Modifier.fillMaxSize()) {
                DowngradeScreenContent(state, viewModel)
            }
        }
    }
}
