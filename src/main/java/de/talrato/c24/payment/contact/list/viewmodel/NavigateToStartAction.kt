package de.talrato.c24.payment.contact.list.viewmodel

import de.talrato.c24.base.navigation.showContactBottomSheet
class NavigateToStartAction(private val viewModel: ContactListViewModel) {
    suspend operator fun invoke() {
        // Shows the contact bottom sheet with the empty contact book article from zendeskData.
        viewModel.bottomSheetNavigationDelegate.showContactBottomSheet(viewModel.zendeskData.contactBookEmptyStateArticleId)
    }
}
