package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity
import androidx.compose.ui.res.stringResource

/**
 * Body of an info tile: a fixed resource heading above the topic's label.
 */
class InfoTileContent(
    val topic: HelpCenterArticleEntity,
) : Function3<ColumnScope, Composer?, Int, Unit> {
    @Composable
    override operator fun invoke(scope: ColumnScope, c: Composer?, changed: Int) {
        // Both texts fill the width, so the alignment from copy applies across the full tile.
        Text(
            text = stringResource((c), R.string.information_title),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.getColors((c)).primary,
            style = AppTheme.getDimensions((c)).titleStyle.copy(textAlign = TextAlign.g),
        )
        Text(
            text = topic.label.orEmpty(),
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.getDimensions((c)).bodyStyle.copy(textAlign = TextAlign.g),
        )
    }
}
