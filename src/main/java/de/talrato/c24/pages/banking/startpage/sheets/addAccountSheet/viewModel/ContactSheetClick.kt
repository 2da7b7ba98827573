/*
 * Opens the contact bottom sheet through the view model's help-center navigator, using the Zendesk
 * article for account plan changes.
 */
package de.talrato.c24.pages.banking.startpage.sheets.addAccountSheet.viewModel

import de.talrato.c24.base.navigation.showContactBottomSheet

class ContactSheetClick(
    private val viewModel: AddAccountSheetViewModel
) {
    fun run() {
        viewModel.helpCenterNavigationHelper.showContactBottomSheet(
            articleId = viewModel.zendeskData.accountPlanChangeArticleId
        )
    }
}
