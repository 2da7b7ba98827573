@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that re-invokes [ActionButtonWithUserImage] with the captured arguments.
 */
class IconButtonContent(
    private val tint: Color?,
    private val icon: ImageVector,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Unlike the other restart lambdas, the forced flags and composer come first here, ahead of
     * tint, icon and onClick. The incoming changed value is unused.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // the changed flags are forced with bit 1 on restart
        ActionButtonWithUserImage(
            updateChangedFlags(changedFlags or 1),
            composer,
            tint,
            icon,
            onClick,
        )
    }
}
