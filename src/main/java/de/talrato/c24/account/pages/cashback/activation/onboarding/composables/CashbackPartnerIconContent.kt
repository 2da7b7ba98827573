package de.talrato.c24.account.pages.cashback.activation.onboarding.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import de.talrato.c24.base.data.cashback.CashbackPartnerIcon

/**
 * The content of one partner icon card: the partner logo with its percentage (see
 * [PartnerCardContent]), which flips [isLoading] and [isVisible] as the logo loads.
 */
@Composable
fun CashbackPartnerIconContent(
    cashbackPartnerIcon: CashbackPartnerIcon,
    isLoading: MutableState<Boolean>,
    isVisible: MutableState<Boolean>,
    onCashbackPartnerIconFailed: (CashbackPartnerIcon) -> Unit,
) {
    PartnerCardContent(cashbackPartnerIcon, isLoading, isVisible, onCashbackPartnerIconFailed)
}
