/*
 * Lays out the withdrawal screen body from the UI state: a title, a tile listing each feedback
 * topic as an expandable item, and an info tile that appears only when showInfo is true. Topic
 * ordinals serve both as the index sent to the click handler and as the value compared with
 * selectedOption. The state's selected index must therefore stay aligned with the enum's
 * declaration order.
 */
package de.talrato.c24.insights.pages.contracts.withdraw.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.commonUiCompose.components.ExpandableItem
import de.talrato.c24.commonUiCompose.components.infoTile.InfoTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.insights.pages.contracts.withdraw.viewmodel.ContractWithdrawScreenUiState
import de.talrato.c24.insights.pages.contracts.withdraw.viewmodel.WithdrawListener

@Composable
internal fun ScreenContent(state: ContractWithdrawScreenUiState, viewModel: WithdrawListener) {
    Text(
        text = stringResource(id = R.string.contract_withdraw_title),
        modifier = Modifier.padding(horizontal = AppTheme.shapes.horizontalPadding),
        style = AppTheme.dimensions.titleStyle,
    )

    // No bottom padding is set, so any space below this tile comes only from the info tile's
    // vertical padding when that tile is shown.
    BasicTile(
        modifier = Modifier.padding(
            start = AppTheme.shapes.horizontalPadding,
            top = AppTheme.shapes.horizontalPadding,
            end = AppTheme.shapes.horizontalPadding,
        ),
    ) {
        // Each item is enabled only when its ordinal equals selectedOption. For example, with
        // selectedOption 2, only the topic whose ordinal is 2 is enabled, whatever its position in
        // the list.
        state.feedbackTopics.forEach { topic ->
            ExpandableItem(
                title = stringResource(id = topic.textResId),
                index = topic.ordinal,
                style = AppTheme.dimensions.itemTextStyle,
                onClick = viewModel::onOptionClicked,
                enabled = state.selectedOption == topic.ordinal,
            )
        }
    }

    if (state.showInfo) {
        InfoTile(
            modifier = Modifier.padding(
                horizontal = AppTheme.shapes.horizontalPadding,
                vertical = AppTheme.shapes.verticalGap,
            ),
            true,
            content = { InfoTileContent() },
        )
    }
}
