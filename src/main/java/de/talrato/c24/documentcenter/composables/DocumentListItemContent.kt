/*
 * A single document-center row whose look follows flags from the caller. isSeen picks the title
 * weight, isDownloading adds a spinner at the end, and taps go to onClick through clickableSingle.
 */
package de.talrato.c24.documentcenter.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.clickableSingle

/**
 * One document row of the document center: title (bold while unseen), subtitle, and a small
 * progress indicator while the document is downloading.
 */
@Composable
fun DocumentListItem(
    title: String,
    subtitle: String,
    isDownloading: Boolean,
    isSeen: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so its own size or padding wraps the row's
    // fill, click handling and 16 dp padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableSingle(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, fontWeight = if (isSeen) FontWeight.Normal else FontWeight.Bold)
            Text(text = subtitle)
        }
        // The text column takes the remaining width through weight(1f), so when the spinner
        // appears it only narrows the text and does not shift the row.
        if (isDownloading) {
            CircularProgressIndicator(modifier = Modifier.padding(start = 8.dp))
        }
    }
}
