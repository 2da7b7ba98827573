package de.talrato.android.sofortident.sdk.debug

import androidx.compose.ui.semantics.N
import androidx.compose.ui.semantics.O
import androidx.compose.ui.semantics.S

/**
 * Reads state.items[index] when invoked, so index must still be in range then.
 */
internal class ItemSemanticsLambda(
    private val state: DebugViewModel.UiState,
    private val index: Int
) : (S) -> Unit {
    override fun invoke(semantics: S) {
        O.a(semantics)
        N.l(semantics, state.items[index].id.simpleName)
    }
}
