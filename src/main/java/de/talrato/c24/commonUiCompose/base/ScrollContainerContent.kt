/*
 * Lays out caller content in a full-size column that scrolls vertically with the given scroll
 * state, stacks children from the top and aligns them to the start, and carries the test tag
 * scrollContainer. A supplied header is not placed in the column; its presence only adds a
 * graphics layer and a draw step that fade the scrolling edges into the theme background over 72
 * dp.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.modifiers.GraphicsLayerAlpha
import de.talrato.c24.commonUiCompose.modifiers.ScrollEdgeFadeDrawer
import de.talrato.c24.commonUiCompose.theme.AppTheme

class ScrollContainerContent(
    private val scrollState: ScrollState,
    private val header: (@Composable () -> Unit)?,
    private val content: @Composable ColumnScope.() -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            Modifier
                .verticalScroll(scrollState)
                .then(
                    if (header != null) {
                        // fadingEdges(scrollState)
                        val fadeHeight = 72.dp
                        val backgroundColor = AppTheme.colors.background
                        // The graphics layer, configured by GraphicsLayerAlpha, comes before the
                        // draw step so the fade is drawn within that layer rather than directly
                        // onto the parent.
                        Modifier
                            .graphicsLayer(GraphicsLayerAlpha)
                            .drawWithContent(
                                remember(backgroundColor, scrollState, fadeHeight) {
                                    // Remembered against color, scroll state and fade height, so
                                    // the drawer is rebuilt only when one of them changes; the
                                    // color goes in as its packed value converted to Long and the
                                    // height as its plain dp number, 72f here.
                                    ScrollEdgeFadeDrawer(backgroundColor.value.toLong(), scrollState, fadeHeight.value)
                                },
                            )
                    } else {
                        // Without a header neither the layer nor the fade is added and content
                        // draws normally.
                        Modifier
                    },
                )
                .fillMaxSize()
                .testTag("scrollContainer"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content,
        )
    }
}
