/*
 * Restart block that Compose calls to run AppTextButton again with the arguments captured at the
 * first call. The changed value passed to it is ignored in favour of the saved flags.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

// Recomposes the text button with its original arguments.
class ButtonBodyWrapper(
    val containerColor: Long,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val focusable: Boolean,
    val elevation: Float,
    val content: (Composer, Int) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 0 forces the call to run instead of skipping.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        AppTextButton(containerColor, onClick, modifier, enabled, focusable, elevation, content, composer,
            updatedFlags, defaultFlags)
    }
}
