/*
 * Stores the given physical cards and their name-on-card data in the overview UI state and works
 * out whether the assign-card link should show. It then pushes a rebuilt list of overview items
 * into the view model's mediator.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.component.get

class LoadCardAssignmentsAction(
    private val cards: List<PhysicalCardDataEntity>,
    private val viewModel: AccountOverviewViewModel,
    private val accountId: String
) {
    suspend operator fun invoke() {
        viewModel.uiState.assignedCards = cards
        viewModel.uiState.cardInformation = cards.map { viewModel.nameOnCardRepository.forPhysicalCard(it) }

        val isGiroCardAssignmentFeatureBlocked =
            viewModel.get<AppConfigRepository>().isFeatureBlocked(FeatureEnum.GiroCardAssignment)
        val isVirtualCardAssignmentFeatureBlocked =
            viewModel.get<AppConfigRepository>().isFeatureBlocked(FeatureEnum.VirtualCardAssignment)

        val accounts = viewModel.cardAssignmentRepository.updatePreferences(
            isGiroCardAssignmentFeatureBlocked,
            isVirtualCardAssignmentFeatureBlocked
        )
        // True only if some account other than this one has an assignable feature. For example,
        // accounts [this, B assignable] give true, and [this] alone gives false.
        viewModel.uiState.showAssignCardLink =
            accounts.filter { it.accountNumber != accountId && it.hasAssignableFeature() }.isNotEmpty()

        // Runs last, so the rebuilt items include the cards and the link flag set above.
        viewModel.mediator.setValue(viewModel.dataManager.buildOverviewItems(viewModel.uiState, viewModel.defaultFilters))
    }
}
