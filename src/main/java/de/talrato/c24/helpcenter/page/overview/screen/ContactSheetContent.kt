/*
 * Builds the body of the contact sheet as a column of action rows, each wrapping one sheetCallback
 * action plus onDismiss in a small function object. The showCallAction and showHelpCenterAction
 * flags only decide which rows appear and whether the call row is active. They never change the
 * order, which stays message, call, feedback, help center.
 */
package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowColors.ActionRowDefaults
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.helpcenter.page.common.CommonPageActions

/**
 * Returns a column-scoped lambda for the caller to place. The message and feedback rows always
 * appear, and the call row always appears too, either active or disabled. The help center row is
 * optional. Every enabled row acts through sheetCallback before onDismiss runs.
 */
@Suppress("LongMethod")
internal fun contactSheetContent(
    title: String,
    showCallAction: Boolean, // false shows the call action as out of service
    showHelpCenterAction: Boolean,
    sheetCallback: CommonPageActions,
    onDismiss: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    ActionRow(
        title = stringResource(R.string.help_center_contact_sheet_action_message),
        icon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.ENVELOPE.code),
        label = title,
        onClick = DismissAndThen(sheetCallback, onDismiss)
    )
    if (showCallAction) {
        // Context is read only in the active branch because CallPhoneAction needs it to open chat,
        // and LocalContext.current can only be read during composition, not inside the click.
        val context = LocalContext.current
        // Tapping this row opens chat first, then dismisses the sheet through onDismiss.
        ActionRow(
            title = stringResource(R.string.help_center_contact_sheet_action_call),
            icon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.PHONE.code),
            onClick = CallPhoneAction(
                sheetCallback, context, onDismiss
            )
        )
    } else {
        // This disabled row has no onClick and never calls sheetCallback. It is greyed out with
        // the theme's disabled text and background colors and shows an out-of-service subtitle
        // instead.
        ActionRow(
            title = stringResource(R.string.help_center_contact_sheet_action_call),
            titleStyle = AppTheme.typography.body,
            icon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.PHONE.code),
            enabled = false,
            colors = ActionRowDefaults.defaultColors().copy(disabledColor = AppTheme.colors.textDisabled),
            color = AppTheme.colors.disabledBackground,
            subtitle = stringResource(R.string.help_center_contact_sheet_action_call_out_of_service),
            subtitleStyle = AppTheme.typography.caption.copy(color = AppTheme.colors.textDisabled)
        )
    }
    ActionRow(
        title = stringResource(R.string.help_center_contact_sheet_action_feedback),
        icon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.BULLHORN.code),
        onClick = FeedbackAction(sheetCallback, onDismiss)
    )

    if (showHelpCenterAction) {
        // With showHelpCenterAction false the sheet ends after the feedback row, leaving three
        // rows.
        ActionRow(
            title = stringResource(R.string.help_center_contact_sheet_action_help_center),
            icon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.QUESTION_CIRCLE.code),
            onClick = HelpCenterAction(sheetCallback, onDismiss)
        )
    }
}
