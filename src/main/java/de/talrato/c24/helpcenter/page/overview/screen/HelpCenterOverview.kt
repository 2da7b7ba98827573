/*
 * Builds the help-center contact dialog from nested composables. HelpCenterDialog applies AppTheme
 * and passes its flags to ServiceTimeSheet. ServiceTimeSheet stacks an optional header, the
 * service-time surface, a spacer, the ContactSheet and a final spacer. ServiceTimeSheet passes
 * isFirst to ContactSheet as showCallAction and isVisible as showHelpCenterAction. Because the
 * dialog passes showCallAction as both isVisible and isFirst, both ContactSheet flags follow that
 * one value.
 */
package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.elevatedSurface
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.helpcenter.data.database.HelpCenterServiceTimeItem
import de.talrato.c24.helpcenter.page.common.CommonPageActions

/**
 * Shows the optional title, the contact rows (the message row labelled with the title) and the
 * per-action spacing inside an elevated surface. A null title draws no text.
 */
@Composable
fun ContactSheet(
    title: String?,
    showCallAction: Boolean,
    showHelpCenterAction: Boolean,
    callback: CommonPageActions,
    modifier: Modifier = Modifier,
    onSheetDismissed: () -> Unit,
) = elevatedSurface(
    modifier = modifier,
    content = {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (title != null) Text(text = title)
            // The lambda returned by contactSheetContent is invoked at once with this ColumnScope.
            // A null title is passed through orEmpty.
            contactSheetContent(title.orEmpty(), showCallAction, showHelpCenterAction, callback, onSheetDismissed)(this)

            // Each enabled action adds one spacing-high spacer. With both flags true, two spacing
            // units of space follow the contact rows.
            if (showCallAction) {
                Spacer(modifier = Modifier.height(AppTheme.dimensions.spacing))
            }

            if (showHelpCenterAction) {
                Spacer(modifier = Modifier.height(AppTheme.dimensions.spacing))
            }
        }
    }
)

@Composable
fun ServiceTimeSheet(
    callback: CommonPageActions,
    modifier: Modifier = Modifier,
    isVisible: Boolean = false,
    item: HelpCenterServiceTimeItem? = null,
    title: String? = null,
    isFirst: Boolean = false,
    isLast: Boolean = false,
    isHighlighted: Boolean = true,
    onSheetDismissed: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // The style only matters when the header below is drawn. For example, isLast true selects
        // highlightedTitle and false selects sectionTitle.
        val titleStyle = if (isLast) AppTheme.typography.highlightedTitle else AppTheme.typography.sectionTitle

        if (isHighlighted) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(id = R.string.help_center_contact_sheet_title),
                    modifier = Modifier.padding(
                        start = AppTheme.dimensions.spacing,
                        end = AppTheme.dimensions.spacing
                    ),
                    style = titleStyle
                )
            }
        }

        // The chained paddings add up, giving horizontal spacing plus an extra top spacing. A null
        // item draws nothing, but the spacer after it is still added.
        ServiceTimeInfo(
            item = item, modifier = Modifier
                .padding(horizontal = AppTheme.dimensions.spacing)
                .padding(top = AppTheme.dimensions.spacing)
        )

        Spacer(modifier = Modifier.height(AppTheme.dimensions.spacing))

        ContactSheet(
            title = title,
            showCallAction = isFirst,
            showHelpCenterAction = isVisible,
            callback = callback,
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.spacing),
            onSheetDismissed = onSheetDismissed
        )

        Spacer(modifier = Modifier.height(AppTheme.dimensions.spacing))
    }
}

@Composable
fun ServiceTimeInfo(
    item: HelpCenterServiceTimeItem?,
    modifier: Modifier = Modifier,
) {
    // The early return emits no surface at all for a missing item, rather than an empty one.
    if (item == null) return

    elevatedSurface(
        modifier = modifier,
        content = { Text(text = item.toString()) })
}

@Composable
fun HelpCenterDialog(
    callback: CommonPageActions,
    item: HelpCenterServiceTimeItem? = null,
    title: String? = null,
    showCallAction: Boolean = false,
    showHelpCenterAction: Boolean = false,
    onSheetDismissed: () -> Unit
) {
    AppTheme {
        // As an example, showCallAction true and showHelpCenterAction false gives isVisible=true,
        // isFirst=true and isLast=false. The ContactSheet then shows both actions. Because
        // isHighlighted is false, the header text is never drawn here, so isLast has no visible
        // effect.
        ServiceTimeSheet(
            callback = callback,
            isVisible = showCallAction,
            item = item,
            title = title,
            isFirst = showCallAction,
            isLast = showHelpCenterAction,
            isHighlighted = false,
            onSheetDismissed = onSheetDismissed
        )
    }
}
