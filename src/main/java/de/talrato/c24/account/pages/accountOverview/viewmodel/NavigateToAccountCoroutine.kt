package de.talrato.c24.account.pages.accountOverview.viewmodel

import de.talrato.c24.base.navigation.showContactBottomSheet

suspend fun AccountOverviewViewModel.showContactHelpCenter() {
    // Opens the contact sheet at the entry point held by zendeskData.
    contactHelpCenterFlows.showContactBottomSheet(zendeskData.entryPoint)
}
