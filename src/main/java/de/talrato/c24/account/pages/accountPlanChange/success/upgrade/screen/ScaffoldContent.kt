/*
 * Lays out the upgrade screen in a themed Scaffold and colours the system bars to match. The
 * Scaffold's inner padding flows into UpgradeScreenBody together with the state flow, actions and
 * progress.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeSuccessActions
import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeSuccessUiState
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun ScaffoldContent(
    modifier: Modifier,
    uiStateFlow: StateFlow<UpgradeSuccessUiState>,
    viewModel: UpgradeSuccessActions,
    progress: Float?,
) {
    Scaffold(
        modifier = modifier,
        containerColor = AppTheme.colors.background,
        contentColor = AppTheme.colors.background,
        content = { padding ->
            UpgradeScreenBody(
                padding = padding,
                uiStateFlow = uiStateFlow,
                viewModel = viewModel,
                progress = progress,
            )
        },
    )
    val systemUiController = rememberSystemUiController()
    val barsColor = AppTheme.colors.background
    // Keyed on controller and colour, so a new updater is built only when one of them changes.
    val systemBarsUpdater = remember(systemUiController, barsColor) {
        SystemBarsUpdater(
            controller = systemUiController,
            barsColor = barsColor,
        )
    }
    // SideEffect runs after every successful composition, so the bar colour is reapplied on each
    // recomposition, not only on first show.
    SideEffect(systemBarsUpdater)
}
