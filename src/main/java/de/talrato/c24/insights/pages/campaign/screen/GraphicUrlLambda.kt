/*
 * Keeps one graphic URL and renders it through GraphicImage each time it is invoked as a
 * composable.
 */
package de.talrato.c24.insights.pages.campaign.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.base.data.GraphicUrl

internal class GraphicUrlLambda(private val url: GraphicUrl) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        GraphicImage(url)
    }
}
