/*
 * Restart block for AppOutlinedButton. It keeps every argument of the earlier call, with the
 * colors held as raw Long values, and replays them with the composer it is given whenever Compose
 * runs that scope again.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

// Recomposes the outlined button with its original arguments.
class ButtonVariantWrapper(
    val onClick: () -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val focusable: Boolean,
    val selected: Boolean,
    val containerColor: Long,
    val contentColor: Long,
    val disabledColor: Long,
    val content: (Composer, Int) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The saved flags get bit 0 set to force the call, and the incoming changed argument is
        // not used.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        AppOutlinedButton(onClick, modifier, enabled, focusable, selected, containerColor, contentColor,
            disabledColor, content, composer, updatedFlags, defaultFlags)
    }
}
