/*
 * On invoke, sends the view model's tracker a ContactBook click event for buttonContactBookMore
 * through trackMatomoEvent, then shows the contact bottom sheet for
 * zendeskData.contactBookArticleId.
 */
package de.talrato.c24.payment.contact.permissionDecline.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.showContactBottomSheet
internal class ContactBookNavigationAction(
    private val viewModel: PermissionDeclineViewModel,
) {
    operator fun invoke() {
        viewModel.tracker.trackMatomoEvent("ContactBook", "click", "buttonContactBookMore")
        viewModel.helpCenterNavigationHelper.showContactBottomSheet(
            viewModel.zendeskData.contactBookArticleId)
    }
}
