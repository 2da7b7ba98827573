package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.account.AccountPlanEntity
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntity
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType
import de.talrato.c24.base.pockets.data.PocketEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that handles the Pocket onboarding step for each received value.
 *
 * @property upstream Receives `Unit` after each handled value.
 * @property onboardingHelper Handles the onboarding step.
 */
class PocketOnboardingCollector(
    private val upstream: FlowCollector<Unit>,
    private val onboardingHelper: StartPageOnboardingUseCase,
) : FlowCollector<Pair<List<*>, AccountPlanEntity>> {
    /**
     * Handles the Pocket onboarding step with the received pockets and account plan,
     * then emits `Unit`.
     */
    override suspend fun emit(value: Pair<List<*>, AccountPlanEntity>) {
        // Both parts are read once here, so the fetch and entry builder lambdas see the same
        // pockets and plan.
        val externalPockets = value.first
        val plan = value.second
        val onboardingEntityType = StartPageOnboardingEntityType.Pocket

        // Suspends until the onboarding step is handled. If it throws, the exception reaches the
        // caller of emit and no Unit is sent.
        // As in the use case's own pocket collection: a stored entry is rebuilt, otherwise a blank
        // template expiring one month ahead is filled.
        val pockets = externalPockets.filterIsInstance<PocketEntity>()
        onboardingHelper.fetchAndHandleOnboarding(
            type = onboardingEntityType,
            handleSavedEntry = { savedEntry ->
                onboardingHelper.buildPocketsItem(pockets, savedEntry, plan)
            },
            handleNewEntry = {
                onboardingHelper.buildPocketsItem(
                    pockets,
                    StartPageOnboardingEntity(
                        type = onboardingEntityType,
                        title = "",
                        subtitle = "",
                        hasBeenHandled = false,
                        expiryDate = onboardingHelper.todayString,
                    ),
                    plan,
                )
            },
        )

        // One Unit per received value, sent only after the onboarding step has finished.
        upstream.emit(Unit)
    }
}
