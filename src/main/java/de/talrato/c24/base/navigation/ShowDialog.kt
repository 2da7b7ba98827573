package de.talrato.c24.base.navigation

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * A dialog with [title] and the text [info]; its [positiveResId] button runs [onConfirm], and
 * dismissing it runs [onDismiss]. [tag] identifies the dialog (as its test tag).
 */
@Composable
fun showDialog(
    title: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    info: CharSequence,
    tag: String?,
    positiveResId: String,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = if (tag != null) Modifier.testTag(tag) else Modifier,
        title = { Text(text = title) },
        text = { Text(text = info.toString()) },
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(text = positiveResId) }
        },
    )
}
