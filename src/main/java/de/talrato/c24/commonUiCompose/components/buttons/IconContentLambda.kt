/*
 * Captures LottieThumbWithLabel's two arguments and its changed mask so the runtime can call it
 * again with a new Composer. The suppression allows the call to updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Restart scope of LottieThumbWithLabel: re-invokes it with the captured arguments on recomposition.
internal class IconContentLambda(
    val size: Float,
    val label: String,
    val changed: Int,
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        // ButtonContent passes alpha.value in the size position, and the lowest changed bit is set
        // before normalising.
        LottieThumbWithLabel(
            size,
            label,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
