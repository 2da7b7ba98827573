/*
 * A preview entry that renders FadingEdgesContentLambda, through FadingEdgesComposables.lambda1,
 * as the content slot of SofortIdentBackground.
 */
package de.talrato.android.sofortident.core.theme.compose.modifiers

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

internal object FadingEdgesPreviewLambda {
    @Composable
    operator fun invoke() {
        SofortIdentBackground(content = FadingEdgesComposables.lambda1)
    }
}
