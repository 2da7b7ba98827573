package de.talrato.c24.pages.login.paired.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonUiCompose.utils.ComposeItem

/**
 * The welcome line under the user image. Small screens take the smaller heading; a missing text
 * leaves the line empty so the PIN input keeps its place.
 */
@Composable
internal fun ProfilePictureScreen(
    welcomeText: String?,
    buttonSize: ComposeItem,
) {
    val style = when (buttonSize) {
        ComposeItem.XSMALL, ComposeItem.SMALL -> AppTheme.typography.Heading2
        ComposeItem.MEDIUM, ComposeItem.LARGE, ComposeItem.XLARGE, ComposeItem.XXLARGE -> AppTheme.typography.Heading1
    }
    Text(
        text = welcomeText.orEmpty(),
        style = style,
        color = Color.White,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.dimensions.componentSpacing, start = AppTheme.dimensions.standardSpacing, end = AppTheme.dimensions.standardSpacing),
    )
}
