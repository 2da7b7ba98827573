/*
 * Builds a cancel-confirmation dialog from localized strings and sends it through the ViewModel's
 * channel. The class is a suspend function of a coroutine scope, so it can be launched as a
 * coroutine block. Both entry points end in the no-argument invoke. Confirming pops the back stack
 * to the rounding-up creation graph.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount.viewModel

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.NavigationUtils
import kotlinx.coroutines.CoroutineScope

internal class BackPressCancelDialog(private val viewModel: RoundingUpRuleCreationAmountViewModel) : suspend (CoroutineScope) -> Unit {
    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(
        viewModel: RoundingUpRuleCreationAmountViewModel,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
    ) : this(viewModel)

    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        // The channel has no buffer, so send suspends until a collector of eventFlow takes the
        // dialog.
        viewModel.channel.send(
            DialogData(
                title = viewModel.textProvider.getString(R.string.backpress_cancel_title),
                message = viewModel.textProvider.getString(R.string.backpress_cancel_message),
                negativeButton = viewModel.textProvider.getString(R.string.not_now),
                positiveButton = viewModel.textProvider.getString(R.string.yes),
                positiveCtaCallback = { NavigationUtils.popBackStackTo(viewModel.navigationDelegate, R.id.nav_graph_rounding_up_rule_creation) },
            ),
        )
    }
}
