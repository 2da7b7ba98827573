package de.talrato.c24.pages.login.paired.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonUiCompose.utils.ComposeItem

/**
 * Size of the round user image on the paired login for the given screen size class. The large
 * classes use the 104 dp default of UserImage.
 */
internal fun userImageSize(buttonSize: ComposeItem): Dp = when (buttonSize) {
    ComposeItem.XSMALL, ComposeItem.SMALL -> 72.dp
    ComposeItem.MEDIUM -> 88.dp
    ComposeItem.LARGE, ComposeItem.XLARGE, ComposeItem.XXLARGE -> 104.dp
}

/**
 * Shown in place of the user image while there is no user image data: a white ring with a
 * person icon. A click does what a click on the user image does.
 */
@Composable
internal fun UserImagePlaceholder(
    buttonSize: ComposeItem,
    onClick: () -> Unit,
) {
    val size = userImageSize(buttonSize)
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(Color.White.copy(alpha = 0.2f))
            .border(1.1.dp, Color.White, CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.Filled.Person,
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier.size(size * 0.5f),
        )
    }
}

/**
 * The buttons under the PIN input: biometric login (only while [isBiometricsButtonVisible]),
 * close, and delete. Holding delete removes one digit at once and then one every 200 ms until it
 * is released ([onDeletePressed] starts this, [onDeleteReleased] stops it). Nothing is shown
 * while the PIN pad is disabled.
 */
@Composable
internal fun CallbackButtons(
    isPinPadEnabled: Boolean,
    isBiometricsButtonVisible: Boolean,
    onBiometricsClick: () -> Unit,
    onDeletePressed: () -> Unit,
    onDeleteReleased: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (!isPinPadEnabled) return
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimensions.standardSpacing),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isBiometricsButtonVisible) {
            IconButton(onClick = onBiometricsClick) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_fingerprint),
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier.size(AppTheme.dimensions.largeSpacing),
                )
            }
        }
        IconButton(onClick = onCloseClick) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier.size(AppTheme.dimensions.largeSpacing),
            )
        }
        Box(
            modifier = Modifier
                .size(48.dp)
                .pointerInput(onDeletePressed, onDeleteReleased) {
                    detectTapGestures(
                        onPress = {
                            onDeletePressed()
                            tryAwaitRelease()
                            onDeleteReleased()
                        },
                    )
                },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_backspace),
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier.size(AppTheme.dimensions.largeSpacing),
            )
        }
    }
}
