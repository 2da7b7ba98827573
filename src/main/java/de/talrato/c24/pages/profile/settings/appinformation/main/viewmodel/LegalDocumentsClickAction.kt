/*
 * Handles a tap on the legal documents entry by logging a click and showing a contact bottom
 * sheet.
 */
package de.talrato.c24.pages.profile.settings.appinformation.main.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.showContactBottomSheet

class LegalDocumentsClickAction(
    val viewModel: AppInformationViewModel
) {
    fun run() {
        viewModel.tracker.trackMatomoEvent("profileSettingsAboutC24", "click", "showLegalDocuments")
        // The article ID comes from the view model's Zendesk data.
        viewModel.helpCenterNavigationHelper.showContactBottomSheet(
            viewModel.zendeskData.legalInformationArticleId
        )
    }
}
