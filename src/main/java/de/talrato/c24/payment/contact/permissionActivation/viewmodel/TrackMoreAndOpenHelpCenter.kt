/*
 * Records a click on the "more" button, then shows the contact bottom sheet for the contact book
 * article id held in the view model's Zendesk data.
 */
package de.talrato.c24.payment.contact.permissionActivation.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.showContactBottomSheet

class TrackMoreAndOpenHelpCenter(private val viewModel: PermissionActivationViewModel) {

    operator fun invoke() {
        viewModel.tracker.trackMatomoEvent(
            "ContactBook",
            "click",
            "buttonContactBookMore"
        )
        viewModel.helpCenterNavigationHelper.showContactBottomSheet(
            viewModel.zendeskData.contactBookArticleId
        )
    }
}
