package de.talrato.c24.commonUiCompose.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Heading of a section or sheet: the title at the start and, when [linkButtonText] is given, a
 * text button at the end that runs [linkButtonOnClick].
 */
@Composable
fun TitleBlock(
    title: String,
    modifier: Modifier = Modifier,
    linkButtonText: String? = null,
    linkButtonOnClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleMedium,
        )
        if (linkButtonText != null) {
            TextButton(onClick = linkButtonOnClick) {
                Text(text = linkButtonText)
            }
        }
    }
}
