/*
 * Draws a back button only while visible is true: a tagged IconButton that runs onBack when
 * enabled, with its icon drawn by BackIconContent.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag

@Composable
internal fun BackButtonContent(
    visible: Boolean,
    onBack: () -> Unit,
    enabled: Boolean,
    icon: ImageVector,
    iconTint: Color?,
) {
    // When hidden, nothing is emitted at all.
    if (visible) {
        IconButton(
            onClick = onBack,
            modifier = Modifier.testTag("BackButton"),
            enabled = enabled,
        ) {
            BackIconContent(icon, iconTint)
        }
    }
}
