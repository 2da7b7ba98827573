/*
 * Asks the confirmation screen to show a cancel dialog on back press, by sending its texts and a
 * callback through the view model's back-press channel.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation.viewModel

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.CoroutineScope

internal class BackPressDialogAction(private val viewModel: SurplusRuleCreationConfirmationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The channel is created without capacity, so this send suspends until a collector of the
        // back-press flow takes the dialog.
        viewModel.backPressChannel.send(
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
