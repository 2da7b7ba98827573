/*
 * Lays out a header row with text on the left and an optional mark-all-as-read button on the
 * right, both centred vertically. The visible flag animates the button in and out. The enabled
 * flag is passed straight to the button. Clicks go to onMarkAllAsReadClicked.
 */
package de.talrato.c24.platform.pages.notificationcenter.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.fontAwesomeButton
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun TextWithMarkAllAsReadContent(
    text: String,
    visible: Boolean,
    enabled: Boolean,
    onMarkAllAsReadClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text all the width the button leaves free, so long text wraps
        // instead of pushing the button out of the row.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = AppTheme.dimensions.contentPadding,
                    top = AppTheme.dimensions.contentPadding,
                    bottom = AppTheme.dimensions.contentPadding,
                ),
            style = AppTheme.typography.body
        )

        // In a Row this uses the default fade and horizontal expand/shrink transitions.
        AnimatedVisibility(visible = visible) {
            if (visible) {
                fontAwesomeButton(
                    text = stringResource(R.string.notification_center_mark_all_as_read),
                    onClick = onMarkAllAsReadClicked,
                    enabled = enabled
                )
            }
        }
    }
}
