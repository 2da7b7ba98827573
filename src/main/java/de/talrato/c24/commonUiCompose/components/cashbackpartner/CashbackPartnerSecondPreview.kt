package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Same call as CashbackPartnerFirstPreview, but supplies the CashbackPartnerFooter lambda as the
 * content.
 */
object CashbackPartnerSecondPreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(content = CashbackPartnerFooterLambda)
    }
}
