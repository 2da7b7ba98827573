/*
 * Renders header content inside a top-start aligned Box that carries addBottomScrollShadow, but
 * only when a scroll state is supplied. Without one, the content is emitted directly with no
 * wrapper.
 */
package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import de.talrato.android.sofortident.core.theme.compose.modifiers.addBottomScrollShadow

@Composable
fun Header(scrollState: ScrollableState? = null, content: @Composable () -> Unit) {
    // A null scroll state skips let and takes the elvis branch, so no Box or modifier is added.
    scrollState?.let {
        Box(
            modifier = Modifier.addBottomScrollShadow(it),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    } ?: content()
}
