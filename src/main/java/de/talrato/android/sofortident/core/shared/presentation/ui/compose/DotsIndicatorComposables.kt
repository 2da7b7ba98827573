/*
 * Holds a composable lambda that shows DotsIndicator inside SofortIdentBackground, driven by a
 * pager state remembered in this composition.
 */
package de.talrato.android.sofortident.core.shared.presentation.ui.compose

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

internal val DotsIndicatorComposables: @Composable () -> Unit = {
    SofortIdentBackground {
        // The count argument and the pager's page-count lambda both give 5, so the two stay in
        // step.
        DotsIndicator(Modifier, 5, rememberPagerState { 5 })
    }
}
