/*
 * Wires the settings screen's data sources into mediatorState and then starts the loads. Pocket
 * settings and the card-assignment result for the same pocket number are combined into one pair
 * for observePocket. Invitations for the account feed observeUserConfirmationStatus. After the two
 * repository calls, the pockets are loaded for that number.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils.loadPockets
import de.talrato.c24.base.util.LiveDataCombiner

public class PocketDataLoader internal constructor(private val viewModel: PocketSettingsViewModel) {
    public suspend operator fun invoke() {
        viewModel.mediatorState.observeWithSource(
            LiveDataCombiner.combinePair(
                viewModel.pocketRepository.fetchPocketSettings(viewModel.pocketNumber),
                viewModel.cardAssignmentRepository.unassignFromAccount(viewModel.pocketNumber),
            ),
            viewModel::observePocket,
        )

        viewModel.mediatorState.observeWithSource(
            viewModel.sharedAccountRepository.observeInvitationsForAccount(viewModel.pocketNumber),
            viewModel::observeUserConfirmationStatus,
        )
        viewModel.sharedAccountRepository.cancelInvitation(viewModel.pocketNumber)

        viewModel.pocketRepository.loadPockets(pocketNumber = viewModel.pocketNumber)
    }
}
