/*
 * Callback that clears the current dialog, then opens the contact bottom sheet for the security
 * hint article ID taken from the view model's zendesk data.
 */
package de.talrato.c24.pages.profile.security.viewmodel

import de.talrato.c24.base.navigation.showContactBottomSheet

internal class OpenLinkAction(private val viewModel: ProfileSecurityViewModel) : (() -> Unit) {
    override fun invoke() {
        viewModel.clearScreenDialog()
        val helpToPage = viewModel.zendeskData.securityHintArticleId
        viewModel.helpCenterNavigationHelper.showContactBottomSheet(articleId = helpToPage)
    }
}
