/*
 * Adapts the error component to a (Composer, Int) function so Compose can call it again with the
 * captured content, modifier and flags.
 */
package de.talrato.c24.commonUiCompose.components.error

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.ButtonsKt
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

class ErrorComponentContent(
    @JvmField val content: () -> Unit,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unChanged: Int) {
        // The passed Int is ignored; the stored flags, with the lowest bit set, are used instead.
        val changedFlags = updateChangedFlags(changed or 1)
        ButtonsKt.ErrorComponent(changedFlags, defaultFlags, composer, modifier, content)
    }
}
