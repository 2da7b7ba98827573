/*
 * Asks the UI, through the view model's events channel, to show a cancel confirmation dialog. Only
 * the positive button gets a callback, and it pops the back stack to the surplus rule creation
 * graph.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.source.viewModel

import de.talrato.c24.base.navigation.popBackStackTo
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import kotlinx.coroutines.launch

internal fun SurplusRuleCreationSourceViewModel.showBackPressCancelDialog() {
    // The send runs in a coroutine because send suspends until the event is taken from the
    // channel.
    viewModelScope.launch {
        events.send(
            DialogData(
                title = textProvider.getString(R.string.backpress_cancel_title),
                message = textProvider.getString(R.string.backpress_cancel_message),
                positiveButton = textProvider.getString(R.string.yes),
                negativeButton = textProvider.getString(R.string.not_now),
                positiveCtaCallback = {
                    navigationDelegate.popBackStackTo(R.id.nav_graph_surplus_rule_creation)
                },
            ),
        )
    }
}
