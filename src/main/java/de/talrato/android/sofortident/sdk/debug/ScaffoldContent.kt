/*
 * Draws the scaffold body: collects the view model's state flow as Compose state, then passes that
 * state, the scaffold's content padding and an item-click handler to the activity's Content.
 */
package de.talrato.android.sofortident.sdk.debug

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composable

internal class ScaffoldContent(private val activity: DebugActivity) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // Each new state emitted causes this body to recompose.
        val state by activity.viewModel.state.collectAsState()
        activity.Content(
            state, contentPadding, ItemClickedHandler(activity)
        )
    }
}
