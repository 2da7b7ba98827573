/*
 * Fills the Scaffold's content area with a background-coloured Surface and hosts the state-driven
 * content inside it. The Scaffold padding is applied inside the background, so the colour reaches
 * the edges while the content stays clear of the bars.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeSuccessActions
import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeSuccessUiState
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun UpgradeScreenBody(
    padding: PaddingValues,
    uiStateFlow: StateFlow<UpgradeSuccessUiState>,
    viewModel: UpgradeSuccessActions,
    progress: Float?,
) {
    Surface(
        modifier = Modifier
            .background(AppTheme.colors.background, RectangleShape)
            .fillMaxSize(1f)
            .padding(padding),
        color = AppTheme.colors.background,
        content = {
            UpgradeScreenContent(uiStateFlow, viewModel, progress)
        },
    )
}
