/*
 * Holds a label, a shape, a modifier and a click handler, and draws them as a single help center
 * text button when it is invoked as a composable.
 */
package de.talrato.c24.helpcenter.page.common.composables

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.documentcenter.composables.HelpCenterTextButton
import kotlin.jvm.functions.Function2

class HelpContentBlock(val label: String, val shape: RoundedCornerShape, val modifier: Modifier, val onClick: () -> Unit, val changedFlags: Int, val defaultFlags: Int) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Every invocation draws the button from the same stored values, so changing any of them
        // needs a new instance.
        HelpCenterTextButton(text = label, shape = shape, modifier = modifier, onClick = onClick)
    }
}
