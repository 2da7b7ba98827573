/*
 * Stacks a screen heading in one full-width column: the title, then a subtitle and a description,
 * each in its own typography style. The subtitle and the description are each drawn with the gap
 * above them only when they hold text.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A screen's heading: the title, then an optional subtitle and an optional description below it,
 * each left out when null or empty.
 */
@Composable
fun TitleSectionComponent(
    title: String,
    subtitle: String? = null,
    description: String? = null,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(text = title, style = MaterialTheme.typography.headlineSmall)
        // The smart cast from isNullOrEmpty lets subtitle be passed as a String. A string of
        // spaces is not empty, so it is still drawn.
        if (!subtitle.isNullOrEmpty()) {
            // This spacer sits inside the check, so a missing subtitle leaves no 4dp gap under the
            // title.
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = subtitle, style = MaterialTheme.typography.titleMedium)
        }
        if (!description.isNullOrEmpty()) {
            // The 8dp gap comes after whatever line is above it: the subtitle, or the title when
            // there is no subtitle.
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = description, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
