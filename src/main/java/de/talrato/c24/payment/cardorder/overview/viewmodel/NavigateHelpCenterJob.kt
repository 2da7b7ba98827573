/*
 * Opens the contact bottom sheet on the legal information article whose id the view model's
 * zendeskData holds.
 */
package de.talrato.c24.payment.cardorder.overview.viewmodel

import de.talrato.c24.base.navigation.showContactBottomSheet

class NavigateHelpCenterJob(private val viewModel: CardOrderOverviewViewModel) {

    fun navigate() {
        viewModel.helpCenterNavigationHelper.showContactBottomSheet(
            viewModel.zendeskData.legalInformationArticleId,
        )
    }
}
