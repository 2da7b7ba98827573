package de.talrato.c24.commonUiCompose.base

import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.buttons.ButtonBars

/**
 * Shows the given content inside a sticky bottom bar.
 */
class ButtonBarContent(
    val content: @Composable () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Content goes through StickyBottomBarSlot, which ignores its bar scope.
        ButtonBars.StickyBottomBar(
            StickyBottomBarSlot(content),
        )
    }
}
