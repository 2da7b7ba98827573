package de.talrato.c24.commonUiCompose.base

import androidx.compose.runtime.Composer
import de.talrato.c24.commonUiCompose.components.buttons.ButtonBars
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.composableLambda

/**
 * Shows the given content inside a sticky bottom bar.
 */
class ButtonBarContent(
    val content: (Composer, Int) -> Unit,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the masked changed bits equal 2 and skipping is allowed.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Content goes through StickyBottomBarSlot, which ignores its bar scope and passes
            // flags 0.
            ButtonBars.StickyBottomBar(
                composableLambda(composer, 1270899177, StickyBottomBarSlot(content)),
                null,
                composer,
                6,
                2,
            )
        }
    }
}
