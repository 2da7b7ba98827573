/*
 * Layer block that sets opacity from the paired login state's isPinPadEnabled flag.
 */
package de.talrato.c24.pages.login.paired.screen

import androidx.compose.ui.graphics.GraphicsLayerScope
import de.talrato.c24.pages.login.paired.viewmodel.PairedLoginState

@FunctionalInterface
@SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
public class ViewModelGraphicsLayerLambda(
    private val viewModel: PairedLoginState,
) : Function1<GraphicsLayerScope, Unit> {
    /**
     * Only alpha is set, so with alpha 0 the content is invisible but keeps its size in the
     * layout.
     */
    public override fun invoke(state: GraphicsLayerScope) {
        // Reads isPinPadEnabled on every call: 1 when it is true, 0 otherwise.
        state.alpha = if (this.viewModel.isPinPadEnabled) 1.0f else 0.0f
    }
}
