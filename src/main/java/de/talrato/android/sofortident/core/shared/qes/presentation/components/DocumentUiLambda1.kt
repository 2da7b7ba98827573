/*
 * Renders DocumentsSection on the SofortIdentGray97 container colour with a fixed list of two
 * documents.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation.components

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.shared.qes.domain.model.Document
import de.talrato.android.sofortident.core.theme.compose.SofortIdentGray97

/**
 * Both Document entries are built from identical strings, so the section receives two equal items.
 */
internal val DocumentUiLambda1: @Composable () -> Unit = {
    DocumentsSection(
        containerColor = SofortIdentGray97,
        documents = listOf(
            Document("dfdf", "fdfd"),
            Document("dfdf", "fdfd")
        )
    )
}
