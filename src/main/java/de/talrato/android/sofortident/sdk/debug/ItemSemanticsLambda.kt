/*
 * Tags a list row for tests with the simple class name of its item id, and exposes test tags as
 * resource ids so UI automation tools can find the row.
 */
package de.talrato.android.sofortident.sdk.debug

import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.ExperimentalComposeUiApi

@OptIn(ExperimentalComposeUiApi::class)
internal class ItemSemanticsLambda(
    private val state: DebugViewModel.UiState,
    private val index: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
        // Items that share one id class get the same tag.
        semantics.testTag = state.items[index].id.simpleName
    }
}
