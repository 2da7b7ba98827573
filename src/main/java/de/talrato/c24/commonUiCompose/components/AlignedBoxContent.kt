/*
 * Holds every argument of one animatedContainer call so that Compose can replay that call when its
 * scope recomposes. The composer given to invoke is passed through, and all other values come from
 * the fields fixed at construction.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.animatedContainer
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that re-invokes [animatedContainer] with the captured arguments.
 */
class AlignedBoxContent(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val alpha: Float,
    private val alignment: Alignment,
    private val backgroundColor: Long,
    private val content: @Composable () -> Unit,
    private val changedFlags: Int,
    private val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The changed argument is not used. The captured flags, with the lowest bit set, go through
     * updateChangedFlags, and the defaults mask is passed exactly as captured.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // the changed flags are forced with bit 1 on restart
        animatedContainer(
            modifier,
            enabled,
            alpha,
            alignment,
            backgroundColor,
            content,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaults,
        )
    }
}
