package de.talrato.c24.payment.contact.list.viewmodel

import de.talrato.c24.base.navigation.NavigationComposables

class NavigateToStartAction(private val viewModel: ContactListViewModel) {
    suspend operator fun invoke() {
        // Shows the contact bottom sheet with contactSheetData from zendeskData.
        NavigationComposables.showContactBottomSheet(viewModel.bottomSheetNavigationDelegate, viewModel.zendeskData.contactSheetData)
    }
}
