/*
 * When invoked, opens the contact bottom sheet for the help center article whose id comes from the
 * view model's Zendesk data.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel

import de.talrato.c24.base.navigation.showContactBottomSheet

internal class NavigateAction(private val viewModel: PocketTypeSelectionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.helpCenterNavigationHelper.showContactBottomSheet(viewModel.zendeskData.accountPlanChangeArticleId)
    }
}
