/*
 * Renders one topic of a lazy list by index as an InfoTile that shows the topic's information text
 * and sends taps through TopicClickLambda to the view-model.
 */
package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.clickableSingle
import de.talrato.c24.commonUiCompose.components.infoTile.InfoTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity
import de.talrato.c24.helpcenter.page.overview.viewmodel.OverviewViewModelActions

class TopicItemsContent(
    val topics: List<HelpCenterArticleEntity>,
    val viewModel: OverviewViewModelActions,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be in range for topics; this one topic object feeds both the click action
        // and the tile content.
        val topic = topics[index]
        // Three padding values set start, top and end to defaultPadding and leave bottom at zero,
        // so the space between stacked tiles comes only from each tile's top padding.
        InfoTile(
            modifier = Modifier
                .padding(
                    AppTheme.shapes.defaultPadding,
                    AppTheme.shapes.defaultPadding,
                    AppTheme.shapes.defaultPadding,
                )
                .clickableSingle(
                    onClick = TopicClickLambda(viewModel, topic),
                ),
            content = InfoTileContent(topic),
        )
    }
}
