/*
 * Renders the summary tile of the plan-change overview from a ready OverviewUiData and wires its
 * single interaction to OverviewCallbacks. A Row puts the plan name and change date in a left
 * column beside an optional colored card preview. Full-width sections for the name on the card and
 * the shipping address follow the Row. The composable holds no state of its own, so every change
 * on screen comes from a new uiData. The address edit icon is the only tap target.
 */
package de.talrato.c24.account.pages.accountPlanChange.overview.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel.OverviewUiData
import de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel.OverviewCallbacks
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.TitledSection
import de.talrato.c24.commonUiCompose.components.TitledSectionLayout
import de.talrato.c24.commonUiCompose.components.buttons.coloredCard
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

/**
 * All text values may be empty strings, since OverviewUiData defaults them to "". Each section
 * still reserves its 60dp minimum height, so the tile keeps its shape before data arrives.
 */
@Composable
internal fun PlanOverviewTileContent(
    uiData: OverviewUiData,
    callbacks: OverviewCallbacks,
) = BasicTile {
    Row {
        // fillMaxWidth(0.5f) caps the text column at half the Row's width, leaving the other half
        // for the spacer and the card.
        Column(modifier = Modifier.fillMaxWidth(0.5f)) {
            TitledSectionLayout(
                modifier = Modifier.defaultMinSize(minHeight = 60.dp),
                title = stringResource(R.string.account_plan_change_overview_plan),
                value = uiData.accountPlanName,
                titleStyle = AppTheme.getTypography().sectionTitle,
                valueStyle = AppTheme.getTypography().sectionValue
            )
            TitledSectionLayout(
                modifier = Modifier.defaultMinSize(minHeight = 60.dp),
                title = stringResource(R.string.account_plan_change_overview_date_of_change),
                value = uiData.dateOfChange,
                titleStyle = AppTheme.getTypography().sectionTitle,
                valueStyle = AppTheme.getTypography().sectionValue
            )
        }
        // weight(1f) makes the spacer take all leftover width, which pushes the card column to the
        // end edge of the Row.
        Spacer(modifier = Modifier.weight(1f))
        Column {
            // cardColor is null by default, so no card is drawn until a color is set, and the
            // Column stays empty.
            uiData.cardColor?.let {
                // The card has a fixed size of 124 by 92 dp and shows nameOnCard, so the same name
                // appears on the preview and in the section below.
                coloredCard(
                    cardColor = it,
                    modifier = Modifier
                        .padding(
                            end = AppTheme.getDimensions().horizontalSpacing,
                            top = AppTheme.getDimensions().verticalSpacing
                        )
                        .height(92.dp)
                        .width(124.dp),
                    ownerName = uiData.nameOnCard
                )
            }
        }
    }
    TitledSectionLayout(
        modifier = Modifier.defaultMinSize(minHeight = 60.dp),
        title = stringResource(R.string.account_plan_change_overview_name_on_card),
        value = uiData.nameOnCard,
        titleStyle = AppTheme.getTypography().sectionTitle,
        valueStyle = AppTheme.getTypography().sectionValue
    )
    // This is the only section given an action icon and an onClick. Tapping the pen icon forwards
    // to callbacks.onAddressEditIconClicked and passes no arguments.
    TitledSection(
        modifier = Modifier.defaultMinSize(minHeight = 60.dp),
        title = stringResource(R.string.account_plan_change_overview_shipping_address),
        value = uiData.address,
        actionIcon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.PEN_TO_SQUARE.code),
        iconColor = AppTheme.getColors().iconTint,
        titleStyle = AppTheme.getTypography().sectionTitle,
        valueStyle = AppTheme.getTypography().sectionValue,
        onClick = callbacks::onAddressEditIconClicked
    )
}
