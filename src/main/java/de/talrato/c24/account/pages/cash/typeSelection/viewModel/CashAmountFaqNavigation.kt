/*
 * Opens the help center contact sheet with the article that matches the view model's cash type:
 * the withdrawal article for PayOut and the deposit article for PayIn.
 */
package de.talrato.c24.account.pages.cash.typeSelection.viewModel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.navigation.showContactBottomSheet

class CashAmountFaqNavigation(
    private val viewModel: CashTypeSelectionPagerViewModel
) {

    fun navigate() {
        val cashType = viewModel.cashTypeInformation?.type
        // Without cash information no sheet opens, and the call is only logged.
        if (cashType == null) {
            AccountScreenUtils.logInfo(viewModel, "CashTypeSelectionPagerViewModel navigateToCashAmountFaqPage with null")
            return
        }

        val zendeskData = viewModel.zendeskData
        when (cashType) {
            CashType.PayOut -> {
                viewModel.helpCenterNavigationHelper.showContactBottomSheet(zendeskData.cashWithdrawArticleId)
            }

            CashType.PayIn -> {
                viewModel.helpCenterNavigationHelper.showContactBottomSheet(zendeskData.cashDepositArticleId)
            }
        }
    }
}
