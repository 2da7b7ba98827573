/*
 * Draws the body of the empty-state tile, stacked inside the caller's ColumnScope: an
 * illustration, then a title, then a message, each centred horizontally. Because invoke is an
 * operator extension on ColumnScope, code inside a Column calls EmptyNotificationsContent() and
 * the three elements join that column in this order. Every element uses the theme's content
 * padding at the sides. Vertical spacing comes only from the image's top padding, the title's
 * titleBottomPadding and the message's bottom padding.
 */
package de.talrato.c24.platform.pages.notificationcenter.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

// Tile content shown when there are no notifications: illustration, title and message.
internal object EmptyNotificationsContent {

    @Composable
    operator fun ColumnScope.invoke() {
        // A null contentDescription makes accessibility services treat the illustration as
        // decorative and skip it.
        Image(
            painter = painterResource(R.drawable.im_notification_center),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = AppTheme.dimensions.contentPadding,
                    top = AppTheme.dimensions.contentPadding,
                    end = AppTheme.dimensions.contentPadding,
                )
                .align(Alignment.CenterHorizontally)
        )

        // There is no top padding here, and the image has no bottom padding, so the title sits
        // directly under the illustration.
        Text(
            text = stringResource(R.string.notification_center_no_notifications_title),
            modifier = Modifier
                .padding(
                    start = AppTheme.dimensions.contentPadding,
                    end = AppTheme.dimensions.contentPadding,
                    bottom = AppTheme.dimensions.titleBottomPadding,
                )
                .align(Alignment.CenterHorizontally),
            style = AppTheme.typography.title,
            textAlign = TextAlign.Center
        )
        // The bottom contentPadding closes the tile. Long text wraps centred between the side
        // paddings.
        Text(
            text = stringResource(R.string.notification_center_no_notifications_message),
            modifier = Modifier
                .padding(
                    start = AppTheme.dimensions.contentPadding,
                    end = AppTheme.dimensions.contentPadding,
                    bottom = AppTheme.dimensions.contentPadding,
                )
                .align(Alignment.CenterHorizontally),
            style = AppTheme.typography.body,
            textAlign = TextAlign.Center
        )
    }
}
