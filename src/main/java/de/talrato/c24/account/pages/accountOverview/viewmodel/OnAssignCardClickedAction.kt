/*
 * Handles a tap on the assign-card link. It tracks the click and then opens the card assignment
 * screen for this account, passing showAllCards as false.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

class OnAssignCardClickedAction(private val viewModel: AccountOverviewViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(viewModel: AccountOverviewViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(viewModel)

    suspend operator fun invoke() {
        // Tracking runs before the feature check, so the click is recorded even when no navigation
        // follows.
        trackMatomoEvent(viewModel.tracker, viewModel.trackingScreen, "click", "assignCardC24Account")
        // Navigation runs only when this check returns false.
        if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                viewModel.navigationDelegate,
                FeatureEnum.AssignCardToPocket,
                true,
                false,
                false,
                false
            )
        ) {
            viewModel.accountNavigationDelegate.navigateToAccountAssignCard(viewModel.parsedArguments.accountNumber, showAllCards = false)
        }
    }

    /**
     * Lets the action be passed to a coroutine launch; the scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
