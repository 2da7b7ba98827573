package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer

/**
 * Same call as CashbackPartnerFirstPreview, but supplies
 * CashbackPartnerComponents.CashbackPartnerFooter as the content.
 */
object CashbackPartnerSecondPreview : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the arguments are unchanged and the composer allows skipping
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Surface(
                null, null, 0L, 0L, 0.0f, 0.0f, null,
                CashbackPartnerComponents.CashbackPartnerFooter,
                composer, 12582912, 127
            )
        }
    }
}
