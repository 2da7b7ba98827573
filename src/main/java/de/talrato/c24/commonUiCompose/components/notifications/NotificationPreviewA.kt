package de.talrato.c24.commonUiCompose.components.notifications

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer

internal object NotificationPreviewA : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Hosts thirdPreviewContent, not the first, and passes null or zero for every other
            // argument.
            Surface(
                null,
                null,
                0L,
                0L,
                0.0f,
                0.0f,
                null,
                NotificationPreviewSingletons.thirdPreviewContent,
                composer,
                12582912,
                127,
            )
        }
    }
}
