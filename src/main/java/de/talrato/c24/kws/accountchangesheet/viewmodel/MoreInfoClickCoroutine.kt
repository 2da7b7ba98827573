/*
 * Handles the more-info action by sending a tracking event and then asking
 * helpCenterNavigationHelper to show the contact bottom sheet for the article id held in
 * zendeskData.
 */
package de.talrato.c24.kws.accountchangesheet.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.showContactBottomSheet

class MoreInfoClickCoroutine(
    private val viewModel: AccountChangeSheetViewModel,
) {
    suspend operator fun invoke() {
        trackMatomoEvent(
            viewModel.tracker,
            "accountChangeServiceOverview",
            "click",
            "moreInfo"
        )
        // Tracking runs first, so the event is recorded even if showing the sheet throws.
        viewModel.helpCenterNavigationHelper.showContactBottomSheet(
            viewModel.zendeskData.accountChangeServiceArticleId
        )
    }
}
