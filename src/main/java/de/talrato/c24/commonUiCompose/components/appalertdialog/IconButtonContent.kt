package de.talrato.c24.commonUiCompose.components.appalertdialog

import androidx.compose.material3.TextButton
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer

class IconButtonContent(val onClick: () -> Unit, val text: String): Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Mask 0xb keeps bits 0, 1 and 3. A result of 2 plus a skipping composer keeps the earlier
        // output.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val content = composableLambda(composer, 357936066, TextButtonLabel(text))
            TextButton(onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510)
        }
    }

}
