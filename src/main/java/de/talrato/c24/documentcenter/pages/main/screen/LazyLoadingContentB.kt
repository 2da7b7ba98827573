/*
 * Shows the status icon with 16 dp padding on every side, and can only be called inside an
 * AnimatedVisibility content block, as AnimatedStatusItem does.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun AnimatedVisibilityScope.StatusIconContent() {
    StatusIcon(modifier = Modifier.padding(16.dp))
}
