/*
 * Composable lambda that shows message as link text with exactly one link. The link label is the
 * more_information string resource with its first letter capitalised, and clicking the link calls
 * onDismiss through a ClickWrapper. The text uses the theme body style, resized to 14 sp with a 20
 * sp line height.
 */
package de.talrato.c24.commonUiCompose.components.appalertdialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.sp
import de.talrato.c24.commonUiCompose.components.buttons.capitalizeFirst
import de.talrato.c24.commonUiCompose.components.LinkInfo
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.base.navigation.ClickableLinkText
import de.c24.bankapp.R
import androidx.compose.ui.res.stringResource

class MoreInfoDialogContent(val message: String, val onDismiss: () -> Unit): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // If capitalizeFirst yields null, the link label becomes empty text instead of failing.
        val linkText = stringResource(R.string.more_information).capitalizeFirst() ?: ""
        // Remembered click action, recreated when onDismiss changes, so one link action is kept
        // across recompositions.
        val clickAction = remember(onDismiss) { ClickWrapper(onDismiss) }
        // The single link.
        val links = listOf(
            LinkInfo(
                linkText,
                clickAction
            )
        )
        // 14 sp text with 20 sp line height
        val unbrandedStyle = (AppTheme.typography.body).copy(
            fontSize = 14.sp,
            lineHeight = 20.sp,
        )
        // The adjusted style replaces the default body style here.
        ClickableLinkText(message, links, style = unbrandedStyle)
    }

}
