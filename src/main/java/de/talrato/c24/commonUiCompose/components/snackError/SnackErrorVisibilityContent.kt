/*
 * Places the navigation error content at the bottom of the available space, inset from the sides
 * and raised off the bottom edge. The receiver is AnimatedVisibilityScope, so the lambda can be
 * passed directly as AnimatedVisibility content, though it does not use that scope itself.
 */
package de.talrato.c24.commonUiCompose.components.snackError

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.NavigationErrorContent
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * fillMaxSize together with Arrangement.Bottom pushes the content to the bottom, and the 60 dp
 * bottom padding then keeps it clear of the edge.
 */
val SnackErrorVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = AppTheme.shapes.screenHorizontalPadding,
                end = AppTheme.shapes.screenHorizontalPadding,
                bottom = 60.dp,
            ),
        verticalArrangement = Arrangement.Bottom,
    ) {
        NavigationErrorContent()
    }
}
