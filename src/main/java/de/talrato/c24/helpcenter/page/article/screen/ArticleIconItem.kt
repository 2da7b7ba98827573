/*
 * Defines a lazy-list item that draws a full-width card in the theme's card background, whose only
 * content is the CardDivider spacer.
 */
package de.talrato.c24.helpcenter.page.article.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.itemShape
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal val ArticleIconItem: @Composable LazyItemScope.() -> Unit = {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.shapes.defaultPadding,
                end = AppTheme.shapes.defaultPadding,
                bottom = AppTheme.shapes.defaultPadding,
            ),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground),
        shape = itemShape(1, 2),
        content = CardDivider,
    )
}
