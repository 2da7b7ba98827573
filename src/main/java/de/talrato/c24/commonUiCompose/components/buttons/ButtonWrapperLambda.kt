/*
 * Holds every argument of ClickEffectButtonWithContent so the runtime can call it again as a
 * function of Composer and Int. The file-level suppression lets it reach the runtime's internal
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Restart scope of ClickEffectButtonWithContent: re-invokes it with the captured arguments on recomposition.
internal class ButtonWrapperLambda(
    val onClick: () -> Unit,
    val enabled: Boolean,
    val text: String,
    val textColor: Long,
    val modifier: Modifier,
    val isLoading: Boolean,
    val expanded: Boolean,
    val buttonContent: @Composable () -> Unit,
    val changed:Int,
    val defaults:Int
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    /**
     * Passes the captured values back in constructor order, together with the composer handed in
     * by the runtime.
     */
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        // Sets the lowest bit of the captured changed mask before normalising it, and passes
        // defaults on unchanged.
        ClickEffectButtonWithContent(
            onClick,
            enabled,
            text,
            textColor,
            modifier,
            isLoading,
            expanded,
            buttonContent,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
