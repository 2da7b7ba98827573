/*
 * Opens the contact bottom sheet with an article id chosen by the current card state. It uses
 * zendeskData.aragVirtualCardArticleId when a virtual card is selected and aragGiroCardArticleId
 * otherwise. The wrapper class runs this as a suspend block that ignores its scope.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import de.talrato.c24.base.navigation.showContactBottomSheet
import kotlinx.coroutines.CoroutineScope

internal fun CardSettingsViewModel.openCardSettingsZendeskCoroutine() {
    val articleId = if (cardSettingsState.currentCardState.isVirtualCardSelected) {
        zendeskData.aragVirtualCardArticleId
    } else {
        zendeskData.aragGiroCardArticleId
    }
    helpCenterNavigationHelper.showContactBottomSheet(articleId)
}

/**
 * Runs openCardSettingsZendeskCoroutine as a job block.
 */
internal class OpenCardSettingsZendeskCoroutine(
    private val viewModel: CardSettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.openCardSettingsZendeskCoroutine()
}
