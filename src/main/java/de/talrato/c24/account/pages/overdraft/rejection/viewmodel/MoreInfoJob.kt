/*
 * Handles a tap on the more-info control of the overdraft rejection screen. It records a click
 * event whose category follows the view model's upgradeDeclined flag, then opens the contact
 * bottom sheet for the overdraft help section. The suspend overload ignores its scope and only
 * forwards to the plain invoke.
 */
package de.talrato.c24.account.pages.overdraft.rejection.viewmodel

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.showContactBottomSheet

class MoreInfoJob(private val viewModel: OverdraftRejectionViewModel, ) : suspend (CoroutineScope) -> Unit {
    operator fun invoke() {
        with(viewModel) {
            trackMatomoEvent(
                tracker = tracker,
                category = if (upgradeDeclined) {
                    "overdraftUpgradeDeclined"
                } else {
                    "overdraftDeclined"
                },
                action = "click",
                name = "moreInfo"
            )
            helpCenterNavigationHelper.showContactBottomSheet(
                sectionId = zendeskData.overdraftSectionId
            )
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
