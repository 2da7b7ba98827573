/*
 * Builds the body of a participant card: a surface-colored box that fills the card and holds a
 * centered column with an avatar, a detail line and a fixed owner label. The function itself is
 * not composable. It captures its arguments and returns a ColumnScope composable that the caller
 * invokes. Theme values and the string resource are read only when that lambda runs inside a
 * composition.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.UserAvatar
import de.talrato.c24.commonUiCompose.components.UserImageData
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The avatar is drawn at twice size, so 24f gives an avatarSize of 48f. name only feeds the avatar
 * data and is never shown as text here.
 */
internal fun ParticipantCardContent(
    name: String,
    size: Float,
    avatar: coil.ImageLoader,
    detail: String
): @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.surface, RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // UserImageData is built from name, with false and null as its other two arguments.
            // The container is the primary color at 30% alpha, with a surface-colored border.
            UserAvatar(
                avatarData = UserImageData(name, false, null),
                icon = avatar,
                modifier = Modifier
                    .padding(top = 10.dp),
                avatarSize = size * 2,
                containerAlpha = 0.3f,
                containerColor = AppTheme.colors.primary,
                contentColor = AppTheme.colors.onPrimary,
                borderColor = AppTheme.colors.surface,
            )
            // detail sits 10 dp below the avatar. The label under it is always the owner string,
            // whichever participant is shown.
            Text(
                text = detail,
                modifier = Modifier.padding(
                    top = 10.dp,
                ),
                style = AppTheme.typography.titleMedium,
            )
            Text(
                text = stringResource(R.string.shared_account_owner),
                modifier = Modifier.padding(
                    top = 3.dp,
                ),
                style = AppTheme.typography.labelMedium,
            )
        }
    }
}
