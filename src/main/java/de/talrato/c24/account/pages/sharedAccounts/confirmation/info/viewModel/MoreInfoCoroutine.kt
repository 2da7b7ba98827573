package de.talrato.c24.account.pages.sharedAccounts.confirmation.info.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class MoreInfoCoroutine(private val viewModel: SharedAccountsConfirmationInfoViewModel) {
    suspend operator fun invoke() {
        trackMatomoEvent(viewModel.tracker, "sharedAccountConfirmationInfo", "click", "moreInfo")
        viewModel.helpCenterNavigationHelper.showContactBottomSheet(
            articleId = viewModel.zendeskData.jointAccountArticleId,
        )
    }
}
