/*
 * Calls ScreenContent again with the stored content and flags when Compose restarts this group.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.runtime.Composer
import de.talrato.c24.base.navigation.ScreenContent
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes [ScreenContent] with the given content and changed flags.
 */
class ContentWithChangedFlag(
    val content: (Composer, Int) -> Unit,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 0 turns stored flags such as 6 into 7 before updateChangedFlags adjusts
        // them.
        val flags = updateChangedFlags(changed or 1)
        ScreenContent(content, composer, flags)
    }
}
