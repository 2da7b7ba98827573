/*
 * Draws the body of the plan-change overview from a single OverviewUiData snapshot and sends user
 * actions to OverviewCallbacks. invoke takes the surrounding screen's column scope so that the
 * Spacer can take weight inside that column. From top to bottom it shows a message, the info icon,
 * an info tile with a link that calls onDetailsClicked, a flexible spacer, an optional checkbox
 * and the next button. While buttonIsLoading is true, the checkbox is disabled and the button
 * shows its loading state.
 */
package de.talrato.c24.account.pages.accountPlanChange.overview.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AccountPlanChangeInfoIcon
import de.c24.bankapp.R
import de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel.OverviewCallbacks
import de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel.OverviewUiData
import de.talrato.c24.base.navigation.ClickableLinkText
import de.talrato.c24.commonUiCompose.components.LinkInfo
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.components.infoTile.InfoTile
import de.talrato.c24.commonUiCompose.components.labelledcheckbox.LabelledCheckbox
import de.talrato.c24.commonUiCompose.theme.AppTheme

class OverviewContent(
    private val state: OverviewUiData,
    private val viewModel: OverviewCallbacks
) {

    // Content of the base screen, laid out inside its column
    @Composable
    operator fun invoke(baseScreenScope: ColumnScope) {
        val message = stringResource(id = R.string.account_plan_change_overview_message)
        Text(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
            text = message,
            style = AppTheme.dimensions.body
        )

        // The icon gets the same state and callbacks as the rest of the content, so any actions it
        // has go through the same view model.
        AccountPlanChangeInfoIcon(state, viewModel)

        InfoTile(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
            content = {
                ClickableLinkText(
                    stringResource(id = R.string.account_plan_change_overview_deactivation_message),
                    listOf(
                        LinkInfo(
                            stringResource(id = R.string.account_plan_change_downgrade_information_link),
                            OnRetryClick(viewModel)
                        ),
                    ),
                    style = AppTheme.dimensions.caption
                )
            }
        )

        // Modifier.weight exists only in ColumnScope, hence with(baseScreenScope). Weight 1f with
        // fill true takes all the leftover height, which keeps the text at the top and the
        // checkbox and button at the bottom.
        Spacer(with(baseScreenScope) { Modifier.weight(1f, true) })

        // A null checkBoxText drops the checkbox entirely. The checkbox shows
        // state.checkBoxIsChecked and only forwards a toggle to setPlanHighlighted, so it changes
        // on screen only after the view model updates the state.
        state.checkBoxText?.let { checkBoxText ->
            LabelledCheckbox(
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = AppTheme.shapes.spacing,
                    end = AppTheme.shapes.spacing,
                    bottom = AppTheme.shapes.spacing
                ),
                label = checkBoxText,
                checked = state.checkBoxIsChecked,
                textLinks = state.checkBoxLabelLinks,
                enabled = !state.buttonIsLoading,
                onCheckedChange = { viewModel.setPlanHighlighted(it) }
            )
        }
        // Enabled and loading are read from separate state fields, so the button can be enabled
        // and still show loading.
        ActionButton(
            text = stringResource(id = R.string.account_plan_change_overview_button),
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 16.dp),
            isLoading = state.buttonIsLoading,
            onClick = { viewModel.onNextButtonClicked() },
            enabled = state.buttonIsEnabled
        )
    }
}
