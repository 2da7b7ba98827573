package de.talrato.c24.pages.login.paired.screen

import androidx.compose.ui.graphics.V
import de.talrato.c24.pages.login.paired.viewmodel.PairedLoginState

@FunctionalInterface
@SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
public class ViewModelGraphicsLayerLambda(
    private val viewModel: PairedLoginState,
) : Function1<V, Unit> {
    public override fun invoke(state: V) {
        // Reads isInputVisible on every call: 1 when it is true, 0 otherwise.
        state.c(if (this.viewModel.isInputVisible) 1.0f else 0.0f)
    }
}
