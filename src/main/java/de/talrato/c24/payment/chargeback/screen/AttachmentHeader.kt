/*
 * Draws a one-row header for the attachment area: a paperclip icon followed by the attachment
 * title text.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun AttachmentHeader() {
    Row {
        // The icon is tinted with the theme's primary color, so it follows the theme rather than
        // the drawable's own color. Its content description comes from a string resource for
        // screen readers.
        Image(
            painter = painterResource(id = R.drawable.ic_paperclip_light),
            contentDescription = stringResource(id = R.string.chargeback_content_description),
            colorFilter = ColorFilter.tint(AppTheme.colors.primary)
        )
        // The 8dp start padding keeps the title apart from the icon.
        Text(
            text = stringResource(id = R.string.chargeback_attachment_title),
            modifier = Modifier
                .padding(start = 8.dp)
        )
    }
}
