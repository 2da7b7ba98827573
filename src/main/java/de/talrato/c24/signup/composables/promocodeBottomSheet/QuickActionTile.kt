/*
 * Draws one fixed-size rounded tile of the quick action selection, showing the action's name
 * centred. Only the look lives here: the caller supplies the position and whether the tile is
 * currently being dragged.
 */
package de.talrato.c24.signup.composables.promocodeBottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickAction

/**
 * One quick action of the selection grid, labelled with its type. While [isDragging] the tile is
 * drawn on the tertiary background, so the picked-up tile stands out from the others.
 */
@Composable
fun QuickActionTile(
    index: Int,
    item: QuickAction,
    isDragging: Boolean,
    modifier: Modifier = Modifier,
) {
    // Order matters. Padding comes first, so the 4 dp gap lies outside the clip and background,
    // and the rounded 72 dp area sits inside it, 80 dp tall in all. The spoken description adds a
    // one-based position, so index 2 is read as the action name followed by 3.
    Box(
        modifier = modifier
            .padding(4.dp)
            .fillMaxWidth()
            .height(72.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(if (isDragging) AppTheme.colors.backgroundTertiary else AppTheme.colors.background)
            .semantics { contentDescription = "${item.action.name} ${index + 1}" },
        contentAlignment = Alignment.Center,
    ) {
        // Shows the name of item.action as it stands, with no string resource lookup, so the
        // visible text matches the spoken description.
        Text(
            text = item.action.name,
            style = MaterialTheme.typography.labelMedium,
            textAlign = TextAlign.Center,
        )
    }
}
