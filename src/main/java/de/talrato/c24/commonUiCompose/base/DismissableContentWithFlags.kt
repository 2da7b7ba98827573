/*
 * Calls BottomSheets.BottomSheetWrapper again with the stored arguments when Compose restarts the
 * group; defaults is passed on as stored.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.runtime.Composer
import de.talrato.c24.base.navigation.BottomSheets
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes [BottomSheets.BottomSheetWrapper] with the given dismiss callback, content and flags.
 */
class DismissableContentWithFlags(
    val onDismiss: () -> Unit,
    val content: (Composer, Int) -> Unit,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is set on the changed flags only, so 4 becomes 5 while defaults keeps its stored
        // value.
        val flags = updateChangedFlags(changed or 1)
        BottomSheets.BottomSheetWrapper(onDismiss, content, composer, flags, defaults)
    }
}
