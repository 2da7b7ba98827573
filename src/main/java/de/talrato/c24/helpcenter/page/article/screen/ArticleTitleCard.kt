/*
 * Shows the article title, or a shimmering skeleton placeholder while the state is loading. The
 * shimmer comes from the caller.
 */
package de.talrato.c24.helpcenter.page.article.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.commonUiCompose.components.skeleton.SkeletonMultilineText
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.helpcenter.page.article.viewmodel.HelpCenterArticleUiState

@Composable
fun ArticleTitleCard(
    state: HelpCenterArticleUiState,
    shimmer: Shimmer
) {
    // While loading, a spacer followed by a multiline skeleton takes the title's place, so the
    // title text is not drawn at all.
    if (state.isLoading) {
        Spacer(
            modifier = Modifier.height(AppTheme.shapes.spacerHeight),
        )
        SkeletonMultilineText(shimmer = shimmer)
    } else {
        Text(
            modifier = Modifier.padding(all = AppTheme.shapes.defaultPadding),
            text = state.article?.title ?: "",
            style = AppTheme.typography.title,
        )
    }
}
