/*
 * Builds the cancel-confirmation dialog for the surplus amount step from four string resources and
 * sends it as an event; the positive button pops the back stack to the surplus rule creation
 * graph.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.amount.viewModel

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.popBackStackTo

suspend fun SurplusCreationAmountViewModel.showCancelDialog() {
    val title = textProvider.getString(R.string.backpress_cancel_title)
    val message = textProvider.getString(R.string.backpress_cancel_message)
    val negativeButton = textProvider.getString(R.string.not_now)
    val positiveButton = textProvider.getString(R.string.yes)

    // eventChannel has no buffer, so this send suspends until a collector of eventFlow takes the
    // dialog.
    eventChannel.send(
        DialogData(
            title = title,
            message = message,
            positiveButton = positiveButton,
            negativeButton = negativeButton,
            positiveCtaCallback = {
                navigationDelegate.popBackStackTo(R.id.nav_graph_surplus_rule_creation)
            },
        ),
    )
}
