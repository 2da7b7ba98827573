/*
 * Builds the action content of a top app bar as a RowScope lambda, drawing one debounced icon
 * button when visible and nothing otherwise.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import de.talrato.c24.commonUiCompose.base.clickListener.ClickListener
import de.talrato.c24.commonUiCompose.base.clickListener.DebouncedClickListener

/**
 * Action content for a TopAppBar: an icon button shown only when [visible].
 */
internal fun topAppBarActions(
    visible: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    icon: ImageVector,
    tint: Color,
): @Composable RowScope.() -> Unit = {
    if (visible) {
        // remember keeps one listener across recompositions, so its state survives; as it sits
        // inside the visible branch, hiding the button drops it and showing it again creates a new
        // one.
        val clickListener = remember<ClickListener> { DebouncedClickListener() }
        // The test tag lets UI tests find the button; the icon has no content description.
        IconButton(
            onClick = { clickListener.onClick(onClick) },
            modifier = Modifier.testTag("ActionButton"),
            enabled = enabled,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = tint,
            )
        }
    }
}
