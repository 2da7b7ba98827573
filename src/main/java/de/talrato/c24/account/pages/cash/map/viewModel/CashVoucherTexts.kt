/*
 * Display texts for one cash voucher; only collapsedTitle is optional.
 */
package de.talrato.c24.account.pages.cash.map.viewModel

import de.talrato.c24.commonui.views.TimerData

data class CashVoucherTexts(
    val collapsedTitle: String? = null,
    val amount: String,
    val barCode: String,
    val  timerData: TimerData
)
