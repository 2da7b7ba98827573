/*
 * Restarts the DocumentActionRow composable when Compose recomposes it: the constructor keeps
 * every argument of the earlier call, and invoke replays them with the new Composer.
 */
package de.talrato.c24.documentcenter.composables

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class DocumentCenterContent(
    private val title: String,
    private val subtitle: String,
    private val isChecked: Boolean,
    private val isEnabled: Boolean,
    private val onClick: Function0<Unit>,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is set in the saved changed mask before updateChangedFlags, so 6 becomes 7, and
        // the force value passed to invoke is not used.
        DocumentActionRow(
            updateChangedFlags(changed or 1),
            default,
            composer,
            modifier,
            title,
            subtitle,
            onClick,
            isChecked,
            isEnabled
        )
    }
}
