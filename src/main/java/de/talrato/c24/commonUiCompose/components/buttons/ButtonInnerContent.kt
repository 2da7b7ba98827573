/*
 * Draws a button's row content as a centered Box that stacks a LoadingIndicator under the caller's
 * content. Each of the two sits in its own graphics layer, and the block for each layer is a
 * remembered object built from the selection flag, a State<Float> and a fixed value. Because the
 * class implements a composable RowScope function, an instance can be handed directly to a content
 * slot that expects RowScope content.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer

internal class ButtonInnerContent(
    private val enabled: Boolean,
    private val isSelected: Boolean,
    private val scaleState: State<Float>,
    private val selectedScale: Float,
    private val color: Long,
    private val alphaState: State<Float>,
    private val selectedAlpha: Float,
    private val content: @Composable () -> Unit,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // A centered Box stacks its children in order, so the indicator is drawn first and the
        // content Box is drawn over it at the same centre.
        Box(contentAlignment = Alignment.Center) {
            LoadingIndicator(
                color = Color(color.toULong()),
                modifier =
                    Modifier.graphicsLayer(
                        remember(isSelected, scaleState, selectedScale) {
                            AnimatedAlphaLayer(
                                visible = isSelected,
                                fallbackAlpha = selectedScale,
                                alphaState = scaleState,
                            )
                        },
                    ),
                isLoading = enabled,
            )
            Box(
                modifier =
                    Modifier.graphicsLayer(
                        remember(isSelected, alphaState, selectedAlpha) {
                            ContentAlphaLayer(
                                animated = isSelected,
                                alpha = selectedAlpha,
                                alphaState = alphaState,
                            )
                        },
                    ),
            ) {
                content()
            }
        }
    }
}
