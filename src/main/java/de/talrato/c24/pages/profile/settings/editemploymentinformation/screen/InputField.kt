package de.talrato.c24.pages.profile.settings.editemploymentinformation.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.pages.profile.settings.editemploymentinformation.viewmodel.OptionRowData

/**
 * One option row of the employment page (the question as title, the chosen answer as caption); a
 * tap reports the row through [onValueChanged]. Drawn like [EmploymentCardContent].
 */
@Composable
internal fun InputField(
    inputFieldData: OptionRowData,
    onValueChanged: () -> Unit,
) {
    ActionRow(
        title = inputFieldData.title,
        titleTextStyle = AppTheme.typography.label,
        caption = inputFieldData.subTitle,
        captionTextStyle = AppTheme.typography.subLabel,
        onClick = onValueChanged,
    )
}
