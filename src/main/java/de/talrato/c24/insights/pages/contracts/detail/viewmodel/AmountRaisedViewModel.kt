/*
 * Prepares the two amount strings for the amount-raised bottom sheet. onCreate reads the new
 * amount, the old amount and the contract id from the bundle args. It formats both amounts,
 * prefixes each with the NEGATIVE sign value and exposes them as state flows.
 */
package de.talrato.c24.insights.pages.contracts.detail.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.base.data.AmountSign
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.insights.navigation.Navigator
import de.talrato.c24.insights.pages.contracts.detail.AmountRaisedBottomSheetArgs
import kotlinx.coroutines.flow.MutableStateFlow

class AmountRaisedViewModel(
    app: Application,
    internal val insightsNavigationDelegate: Navigator,
) : BasePageViewModel(app) {
    val primaryAmount = MutableStateFlow("")
    val secondaryAmount = MutableStateFlow("")

    /**
     * Stays empty until onCreate copies it from the args.
     */
    internal var contractId: String = ""

    override fun onCreate(state: Bundle) {
        val args = AmountRaisedBottomSheetArgs.fromBundle(state)
        val sign = AmountSign.NEGATIVE
        primaryAmount.value = sign.value + formatAmountOrFallback(getApp(), args.newAmount, false)
        secondaryAmount.value = sign.value + formatAmountOrFallback(getApp(), args.oldAmount, false)
        contractId = args.contractId
    }
}
