/*
 * Stores the arguments of NotificationText, which are the modifier, title, elevation, colors and
 * border, so the call can run later as a (Composer, Int) function. The colors are kept as Long
 * values and the flags are captured when the object is built.
 */
package de.talrato.c24.commonUiCompose.components.notifications

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.NotificationText

internal class TileContentLambda(
    private val modifier: Modifier,
    private val title: String,
    private val elevation: Float,
    private val containerColor: Long,
    private val contentColor: Long,
    private val borderColor: Long,
    private val borderWidth: Float,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The stored values go to NotificationText with the given composer. The changed flags get
        // their lowest bit set through or 1 before updateChangedFlags, and defaultFlags passes
        // through unchanged.
        NotificationText(
            modifier = modifier,
            title = title,
            elevation = elevation,
            containerColor = containerColor,
            contentColor = contentColor,
            borderColor = borderColor,
            borderWidth = borderWidth,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
