/*
 * Draws a padded tile that stacks photo source choices as action rows, each with a FontAwesome
 * icon and a forward arrow. The camera and gallery rows hand their clicks to callback objects
 * built from the same listener, and those forward to the listener's onLogoutClicked and
 * onSecurityClicked. PhotoDeleteRow is appended below them only when showAction is true. Because
 * invoke is composable, it must be called from inside composition.
 */
package de.talrato.c24.pages.profile.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainMenuListener

class ProfileContainerContent(
    private val showAction: Boolean,
    private val viewModel: ProfileMainMenuListener,
) {
    @Composable
    operator fun invoke() {
        // The padding is uneven: 16dp on the start, end and bottom, but only 8dp on top.
        BasicTile(modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ActionRow(
                    title = stringResource(R.string.photo_pick_camera),
                    titleStyle = AppTheme.typography.body,
                    icon =
                    ActionIcon(IconSet.FA, fa = FontAwesomeIcon.CAMERA.code),
                    painter = painterResource(R.drawable.ic_arrow_forward),
                    onClick = CameraPickCallback(viewModel),
                )
                ActionRow(
                    title = stringResource(R.string.photo_pick_gallery),
                    titleStyle = AppTheme.typography.body,
                    icon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.IMAGE.code),
                    painter = painterResource(R.drawable.ic_arrow_forward),
                    onClick = GalleryPickCallback(viewModel),
                )
                // When showAction is false, the tile holds just the camera and gallery rows.
                if (showAction) {
                    PhotoDeleteRow(viewModel)
                }
            }
        }
    }
}
