/*
 * Holds every argument of a PluginButton call and makes that call when invoked with a Composer and
 * an int. The int passed in is ignored. The stored flags get their lowest bit set and pass through
 * updateChangedFlags, while changedBits is passed on unchanged.
 */
package de.talrato.c24.commonUiCompose.components.transaction

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.PluginButton
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

class TransactionButtonContent(
    val text: String,
    val shape: RoundedCornerShape,
    val modifier: Modifier,
    val elevation: Float,
    val color: Long,
    val flags: Int,
    val changedBits: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        val updatedFlags = updateChangedFlags(flags or 1)
        PluginButton(
            text,
            shape,
            modifier,
            elevation,
            color,
            composer,
            updatedFlags,
            changedBits,
        )
    }
}
