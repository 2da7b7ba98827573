/*
 * Fills an information tile's column with two centred, full-width texts: a fixed information
 * heading in the primary colour and title style, then the topic's label in body style.
 */
package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity
import androidx.compose.ui.res.stringResource

class InfoTileContent(
    val topic: HelpCenterArticleEntity,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(scope: ColumnScope) {
        // copy keeps the rest of the theme's title style and overrides only the alignment, so the
        // text centres within its full width.
        Text(
            text = stringResource(R.string.information_title),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.primary,
            style = AppTheme.dimensions.titleStyle.copy(textAlign = TextAlign.Center),
        )
        // A null label becomes an empty string, so this text is still composed, just with no
        // characters.
        Text(
            text = topic.label.orEmpty(),
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.dimensions.bodyStyle.copy(textAlign = TextAlign.Center),
        )
    }
}
