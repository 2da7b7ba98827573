/*
 * Stores every argument of roundedSection except the composer so the call can run later as a
 * (Composer, Int) function. Each invoke passes the stored enabled, outlined, modifier and content
 * values with the given composer.
 */
package de.talrato.c24.commonUiCompose.components.lazycolumn

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.roundedSection

internal class ButtonContentLambda(
    private val enabled: Boolean,
    private val outlined: Boolean,
    private val modifier: Modifier,
    private val content: RowScope.(Composer, Int) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Before updateChangedFlags, the lowest bit of the stored flags is set with or 1. The
        // defaults pass through unchanged.
        roundedSection(
            enabled,
            outlined,
            modifier,
            content,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
