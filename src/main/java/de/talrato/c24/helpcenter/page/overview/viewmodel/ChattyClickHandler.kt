/*
 * Handles a Chatty tap by marking Chatty as seen in its repository, logging a Matomo click event,
 * then opening the Chatty web view.
 */
package de.talrato.c24.helpcenter.page.overview.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class ChattyClickHandler(val viewModel: HelpCenterOverviewViewModel) {
    operator fun invoke() {
        viewModel.setIsChattySeenUseCase.chattyRepository.setChattySeen()
        viewModel.getTracker().trackMatomoEvent("helpAndContact", "click", "helpChatty")
        viewModel.navigationDelegate.navigateToChattyWebView()
    }
}
