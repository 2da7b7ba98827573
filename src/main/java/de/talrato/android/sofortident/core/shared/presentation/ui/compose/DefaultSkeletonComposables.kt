/*
 * Holds a composable lambda that draws DefaultSkeleton inside SofortIdentBackground, passing a
 * modifier that fills the width.
 */
package de.talrato.android.sofortident.core.shared.presentation.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

internal val DefaultSkeletonComposables: @Composable () -> Unit = {
    SofortIdentBackground {
        // fillMaxWidth lets the skeleton span the whole width the background gives it.
        DefaultSkeleton(Modifier.fillMaxWidth())
    }
}
