/*
 * Renders one row of the debug list for the item at a given index: a full-width, 64 dp high
 * clickable row with a title over a subtitle. Its semantics and click handling come from
 * ItemSemanticsLambda and ItemClickLambda, built with the same state and index, so the test tag,
 * the click target and the shown text all refer to one item. The index must lie within
 * state.items, which DebugLazyColumnContent ensures by taking the row count from that list's size.
 */
package de.talrato.android.sofortident.sdk.debug

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentSilverGray
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.ui.semantics.semantics

internal class DebugItemContent(
    private val state: DebugViewModel.UiState,
    private val onItemClicked: (Class<*>) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(items: LazyItemScope, index: Int) {
        // Plain Modifier used to start both the row and the column chains, so the column gets
        // neither the row's height nor its click handling.
        val baseModifier = androidx.compose.ui.Modifier
        // Full-width row, tagged for semantics, 64 high and clickable
        val semanticsModifier = baseModifier.fillMaxWidth().semantics(
            false,
            ItemSemanticsLambda(state, index)
        )
        // Height is set before clickable, so the touch area spans the whole 64 dp row.
        val modifier = semanticsModifier.height(64.dp).clickable(
            onClick = ItemClickLambda(onItemClicked, state, index)
        )
        Row(modifier) {
            // Column holding the title and subtitle
            val columnModifier =
                baseModifier.fillMaxWidth().padding(16.dp, 8.dp)
            Column(columnModifier) {
                // The title and subtitle styles differ only in colour and in 20 versus 16. Both use 26
                // and the same MaterialTheme.typography.titleMedium base.
                val titleStyle = MaterialTheme.typography.titleMedium.copy(
                    color = SofortIdentDarkGrey,
                    fontSize = 20.sp,
                    lineHeight = 26.sp,
                )
                Text(state.items[index].title, style = titleStyle)
                val subtitleStyle = MaterialTheme.typography.titleMedium.copy(
                    color = SofortIdentSilverGray,
                    fontSize = 16.sp,
                    lineHeight = 26.sp,
                )
                Text(state.items[index].subtitle, style = subtitleStyle)
            }
        }
    }
}
