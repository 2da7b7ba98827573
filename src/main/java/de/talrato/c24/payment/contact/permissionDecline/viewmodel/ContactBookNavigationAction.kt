package de.talrato.c24.payment.contact.permissionDecline.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.NavigationComposables

internal class ContactBookNavigationAction(
    private val viewModel: PermissionDeclineViewModel,
) {
    operator fun invoke() {
        viewModel.tracker.trackMatomoEvent("ContactBook", "click", "buttonContactBookMore")
        NavigationComposables.showContactBottomSheet(
            viewModel.helpCenterNavigationHelper,
            viewModel.zendeskData.contactBookArticleId,
        )
    }
}
