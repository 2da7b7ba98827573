/*
 * Handles the assign-card action in pocket settings. It records a Matomo click event, then runs
 * the app config navigation check for AssignCardToPocket. Only when that check returns false does
 * it open the card assignment screen for the view model's pocket, with showAllCards set to false.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

class AssignCardPocketCoroutine(
    private val viewModel: PocketSettingsViewModel,
) {
    suspend operator fun invoke() {
        val action = "assignCardPocket"
        viewModel.tracker.trackMatomoEvent("pocketEdit", "click", action)
        val fe = FeatureEnum.AssignCardToPocket
        // The repository comes from the global Koin container on every call, not through the
        // constructor.
        val appConfigRepository: AppConfigRepository = GlobalContext.get().get()

        // Navigation happens only when this call returns false.
        if (!appConfigRepository.isFeatureEnabledForNavigation(
                viewModel.navigationDelegate,
                fe,
                true,
                false,
                false,
                false,
            )
        ) {
            viewModel.accountNavigationDelegate.navigateToPocketAssignCard(
                pocketNumber = viewModel.pocketNumber,
                pocketType = viewModel.pocketType,
                showAllCards = false,
            )
        }
    }
}
