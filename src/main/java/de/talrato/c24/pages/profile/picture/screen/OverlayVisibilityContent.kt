/*
 * AnimatedVisibility content that shows the loading overlay with the progress overlay background
 * color filling a plain rectangle.
 */
package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.LoadingOverlay

@Composable
fun AnimatedVisibilityScope.OverlayVisibilityContent() {
    // The tint is applied through the modifier passed to LoadingOverlay, so it covers exactly the
    // bounds that the overlay lays out.
    LoadingOverlay(
        Modifier
            .background(colorResource(R.color.progressbarOverlayBackground), RectangleShape),
    )
}
