/*
 * Suspend function object that opens the contact bottom sheet for the cash-deposit article id from
 * the view model's zendeskData; the passed scope is ignored.
 */
package de.talrato.c24.payment.profile.cashdeposit.viewmodel

import de.talrato.c24.base.navigation.showContactBottomSheet
import kotlinx.coroutines.CoroutineScope

class HelpCenterNavigationAction(val viewModel: CashDepositViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.helpCenterNavigationHelper.showContactBottomSheet(
            viewModel.zendeskData.cashDepositArticleId
        )
    }
}
