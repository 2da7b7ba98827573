/*
 * Builds the cancel-on-back-press dialog from string resources and sends it to the view model's
 * eventChannel; confirming pops the back stack to the rounding-up creation graph.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target.viewModel

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.CoroutineScope

internal class ShowBackPressDialogLambda(
    private val viewModel: RoundingUpCreationViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel.textProvider) {
            val dialog = DialogData(
                title = getString(R.string.backpress_cancel_title),
                message = getString(R.string.backpress_cancel_message),
                positiveButton = getString(R.string.yes),
                negativeButton = getString(R.string.not_now),
                positiveCtaCallback = {
                    viewModel.navigationDelegate.popBackStackTo(R.id.nav_graph_rounding_up_rule_creation)
                }
            )

            // Suspends until a collector of events receives the dialog, since eventChannel has no
            // buffer.
            viewModel.eventChannel.send(dialog)
        }
    }
}
