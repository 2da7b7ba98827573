package de.talrato.c24.documentcenter.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Captures a DocumentActionRow call so it can be replayed later with [Content].
 */
internal class DocumentCenterContent(
    private val title: String,
    private val subtitle: String,
    private val isChecked: Boolean,
    private val isEnabled: Boolean,
    private val onClick: Function0<Unit>,
    private val modifier: Modifier,
) {
    @Composable
    fun Content() {
        DocumentActionRow(
            title = title,
            subtitle = subtitle,
            isLoading = isChecked,
            enabled = isEnabled,
            onClick = onClick,
            modifier = modifier,
        )
    }
}
