package de.talrato.c24.pages.profile.settings.editemploymentinformation.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.pages.profile.settings.editemploymentinformation.viewmodel.OptionRowData

// Content of the card that shows a single selectable option row.
internal fun EmploymentCardContent(
    item: OptionRowData,
    onClick: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    ActionRow(
        title = item.title,
        titleTextStyle = AppTheme.typography.label,
        caption = item.subTitle,
        captionTextStyle = AppTheme.typography.subLabel,
        onClick = onClick,
    )
}
