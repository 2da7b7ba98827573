/*
 * A preview entry that renders ShimmerContentLambda, through ShimmerComposables.lambda1, as the
 * content slot of SofortIdentBackground.
 */
package de.talrato.android.sofortident.core.theme.compose.modifiers

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

internal object ShimmerPreviewLambda {
    @Composable
    operator fun invoke() {
        SofortIdentBackground(content = ShimmerComposables.lambda1)
    }
}
