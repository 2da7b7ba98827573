/*
 * Renders a header row. An optional pocket icon sits at the start, followed by a column with up to
 * three text lines. Each part is checked for null on its own, so any mix of missing values works.
 * If all are null, only an empty padded row remains. Discreet mode changes only how the subtitle
 * is drawn, not the layout.
 */
package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIcon

/**
 * A settings header row: the pocket icon (if any) beside the title, the subtitle and the
 * description. Missing texts leave their line out. Discreet mode blurs the subtitle, which holds
 * the amount.
 */
@Composable
fun PocketSettingsItem(
    icon: PocketIconData?,
    title: String?,
    subtitle: String?,
    description: String?,
    isDiscreetMode: Boolean,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth comes before padding, so the row spans the full width and its content is inset
    // by 16dp on every side.
    Row(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without an icon the texts start at the row's inner edge; with one, they start 16dp after
        // it.
        if (icon != null) {
            PocketIcon(pocketIconData = icon, modifier = Modifier.padding(end = 16.dp))
        }
        Column {
            // Only null leaves a line out; an empty string still adds a Text.
            if (title != null) {
                Text(text = title, style = MaterialTheme.typography.titleMedium)
            }
            // blur only changes how the subtitle is drawn. The line keeps its size, so switching
            // discreet mode does not move the other lines.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = if (isDiscreetMode) Modifier.blur(8.dp) else Modifier,
                )
            }
            // The description comes last and is set smallest, under the subtitle.
            if (description != null) {
                Text(text = description, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
