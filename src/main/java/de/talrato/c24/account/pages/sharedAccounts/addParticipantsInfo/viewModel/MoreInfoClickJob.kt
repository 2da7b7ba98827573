/*
 * Records the more-info click, then shows the contact bottom sheet for the shared accounts FAQ
 * section id from zendeskData.
 */
package de.talrato.c24.account.pages.sharedAccounts.addParticipantsInfo.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

internal suspend fun AddParticipantsInfoViewModel.moreInfoClickJob() {
    tracker.trackMatomoEvent(
        "sharedAccountAddParticipants",
        "click",
        "moreInfo"
    )
    helpCenterNavigationHelper.showContactBottomSheet(
        sectionId = zendeskData.sharedAccountsFaqSectionId
    )
}
