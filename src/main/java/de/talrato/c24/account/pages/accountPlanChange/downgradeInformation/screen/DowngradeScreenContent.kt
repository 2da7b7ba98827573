/*
 * Lays out the downgrade information screen inside a Column: a fixed message, the date subtitle,
 * an optional highlighted info tile, a raised card listing the other consequences, and a button at
 * the bottom. It only reads AccountPlanChangeDowngradeInformationState and forwards user actions
 * to DowngradeInformationCallbacks, so the logic stays in the view model. Being a ColumnScope
 * extension is what lets the Spacer use weight.
 */
package de.talrato.c24.account.pages.accountPlanChange.downgradeInformation.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.account.pages.accountPlanChange.downgradeInformation.viewmodel.AccountPlanChangeDowngradeInformationState
import de.talrato.c24.account.pages.accountPlanChange.downgradeInformation.viewmodel.DowngradeInformationCallbacks
import de.talrato.c24.base.navigation.ClickableLinkText
import de.talrato.c24.base.navigation.elevatedSurface
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.LinkInfo
import de.talrato.c24.commonUiCompose.components.TitledSection
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.components.infoTile.InfoTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

@Composable
fun ColumnScope.DowngradeScreenContent(
    state: AccountPlanChangeDowngradeInformationState,
    viewModel: DowngradeInformationCallbacks
) {
    // Shared by the top texts and the info tile; with no bottom padding, each element gets 16dp of
    // space above it but none below.
    val paddingModifier = Modifier
        .padding(start = 16.dp, top = 16.dp, end = 16.dp)

    Text(
        text = stringResource(R.string.account_plan_change_downgrade_information_message),
        modifier = paddingModifier,
        style = AppTheme.dimensions.body
    )

    Text(
        text = state.subTitle,
        modifier = paddingModifier,
        style = AppTheme.dimensions.headline
    )

    // The tile appears only when a highlighted consequence exists and its text is non-null; that
    // text is inserted into the formatted message.
    state.highlightedConsequence?.text
        ?.also { consequenceText ->
            InfoTile(paddingModifier) {
                ClickableLinkText(
                    stringResource(
                        R.string.account_plan_change_downgrade_information,
                        consequenceText
                    ),
                    links = listOf(
                        LinkInfo(
                            stringResource(R.string.account_plan_change_downgrade_information_link)
                        ) {
                            // In DowngradeInformationViewModel this opens the contact bottom sheet
                            // for the account plan change help article rather than moving forward.
                            viewModel.onContinue()
                        }
                    )
                )
            }
        }

    elevatedSurface(modifier = Modifier.padding(16.dp)) {
        // Every listed consequence gets the same downward-trend icon; the view model has already
        // removed the highlighted one from this list.
        state.consequences.forEach { consequence ->

            val startIcon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.ARROW_TREND_DOWN.code)

            TitledSection(
                title = consequence.text,
                titleStyle = AppTheme.dimensions.caption,
                leadingIcon = startIcon,
                leadingIconContainerColor = AppTheme.colors.iconBackground,
                leadingIconTint = AppTheme.colors.iconTint
            )
        }
    }

    // Takes all the remaining height, so the button sits at the bottom of the column.
    Spacer(Modifier.weight(1f))

    ActionButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        text = stringResource(R.string.account_plan_change_downgrade_information_button),
        onClick = { viewModel.onNextButtonClicked() }
    )
}
