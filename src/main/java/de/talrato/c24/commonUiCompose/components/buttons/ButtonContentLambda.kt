/*
 * Builds a row-scoped button body that stacks a separator under the caller's content inside a
 * centered Box. Each part sits in its own graphics layer whose alpha comes from animated state or
 * from a fixed value. The showBorder flag picks which of the two sources both layers use.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer

class ButtonContentLambda(
    private val enabled: Boolean,
    private val showBorder: Boolean,
    private val alphaState: State<Float>,
    private val contentAlpha: Float,
    private val containerColor: Long,
    private val textAlphaState: State<Float>,
    private val textAlpha: Float,
    private val content: @Composable () -> Unit,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Box(contentAlignment = Alignment.Center) {
            // Emitted first, so the content Box below paints over it.
            animatedSeparator(
                color = Color(containerColor.toULong()),
                modifier =
                    Modifier.graphicsLayer {
                        // Reading the state inside the graphicsLayer block means alpha changes
                        // redraw the layer without recomposing this function.
                        alpha = if (showBorder) alphaState.value else contentAlpha
                    },
                isVisible = enabled,
            )
            Box(
                modifier =
                    Modifier.graphicsLayer {
                        // Same rule as the separator: the animated text alpha applies only when
                        // showBorder is true.
                        alpha = if (showBorder) textAlphaState.value else textAlpha
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                content()
            }
        }
    }
}
