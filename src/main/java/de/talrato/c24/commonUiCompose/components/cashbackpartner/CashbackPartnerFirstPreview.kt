package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Preview rendering the CashbackPartnerItem lambda; it differs from CashbackPartnerSecondPreview
 * only in that content argument.
 */
object CashbackPartnerFirstPreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(content = CashbackPartnerItemLambda)
    }
}
