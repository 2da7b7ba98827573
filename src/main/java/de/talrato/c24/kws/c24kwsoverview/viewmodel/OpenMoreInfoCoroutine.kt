/*
 * Records a Matomo click event for the more-info button and then opens the contact bottom sheet
 * for the account change service help article.
 */
package de.talrato.c24.kws.c24kwsoverview.viewmodel

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.showContactBottomSheet

internal class OpenMoreInfoCoroutine(private val viewModel: AccountChangeKwsOverviewViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        trackMatomoEvent(
            tracker = viewModel.tracker,
            category = "accountChangeServiceCheck24WebviewOverview",
            action = "click",
            name = "moreInfo"
        )
        // The article id comes from the view model's zendeskData; tracking runs first, so the
        // event is recorded even if showing the bottom sheet fails.
        val tag = viewModel.zendeskData.accountChangeServiceArticleId
        viewModel.helpCenterNavigationHelper.showContactBottomSheet(articleId = tag)
    }
}
