package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.clickableSingle
import de.talrato.c24.commonUiCompose.components.infoTile.InfoTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity
import de.talrato.c24.helpcenter.page.overview.viewmodel.OverviewViewModelActions

class TopicItemsContent(
    val topics: List<HelpCenterArticleEntity>,
    val viewModel: OverviewViewModelActions,
) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        c: Composer?,
        changed: Int,
    ) {
        // The index must lie within topics, or this lookup throws.
        val topic = topics[index]
        InfoTile(
            modifier = Modifier
                .padding(
                    AppTheme.getShapes(c).defaultPadding,
                    AppTheme.getShapes(c).defaultPadding,
                    AppTheme.getShapes(c).defaultPadding,
                )
                .clickableSingle(
                    TopicClickLambda(viewModel, topic),
                ),
            content = InfoTileContent(topic),
        )
    }
}
