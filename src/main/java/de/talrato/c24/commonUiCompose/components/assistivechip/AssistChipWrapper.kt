@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components.assistivechip

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.AssistiveChip
class AssistChipWrapper(val text: String, val modifier: Modifier, val backgroundColor: Long, val color: Long, val iconColor: Long, val hasLeadingIcon: Boolean, val leadingIcon: String, val source: Long, val onClick: (() -> Unit)?, val changed: Int, val default: Int): Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, flags: Int) {
        // Calls AssistChip again with the captured arguments. flags is ignored, and bit 0 of the
        // saved changed value is set before updateChangedFlags.
        AssistiveChip(text, modifier, backgroundColor, color, iconColor, hasLeadingIcon, leadingIcon, source, onClick, composer, updateChangedFlags(
            changed or 1
        ), default)
    }

}
