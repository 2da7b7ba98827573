/*
 * When invoked, builds a dialog whose texts come from the view model's text provider and sends it
 * to the view model's event channel. Confirming the dialog pops the back stack to the surplus rule
 * creation graph.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.target.viewModel

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.CoroutineScope

class ShowBackPressDialogLambda(
    private val viewModel: SurplusRuleCreationTargetViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until a receiver takes the dialog, because the view model creates this channel
        // without a capacity.
        viewModel.events.send(
            DialogData(
                title = viewModel.textProvider.getString(R.string.backpress_cancel_title),
                message = viewModel.textProvider.getString(R.string.backpress_cancel_message),
                positiveButton = viewModel.textProvider.getString(R.string.yes),
                negativeButton = viewModel.textProvider.getString(R.string.not_now),
                positiveCtaCallback = {
                    viewModel.navigationDelegate.popBackStackTo(
                        destinationId = R.id.nav_graph_surplus_rule_creation
                    )
                },
            )
        )
    }
}
