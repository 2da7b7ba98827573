package de.talrato.c24.commonUiCompose.components.accountdetailrow

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer

/**
 * Preview entry point that draws AccountDetailRowComposables.previewContent.
 */
object AccountDetailRowPreview : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // 127 is bits 0 to 6, one bit for each of the seven leading null or zero arguments.
            Surface(
                null,
                null,
                0L,
                0L,
                0.0f,
                0.0f,
                null,
                AccountDetailRowComposables.previewContent,
                composer,
                12582912,
                127
            )
        }
    }
}
