package de.talrato.c24.commonUiCompose.components.appalertdialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

class TextButtonLabel(val label: String): Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(extension: RowScope, composer: Composer, changed: Int) {
        // Reuses the earlier output when bits 0, 4 and 6 of changed read exactly 16 and the
        // composer allows skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070)
        }
    }

}
