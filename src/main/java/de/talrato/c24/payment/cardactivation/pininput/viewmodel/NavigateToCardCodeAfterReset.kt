/*
 * A callback that first dismisses the alert dialog and then pops the back stack to the card code
 * fragment, passing true as the second argument.
 */
package de.talrato.c24.payment.cardactivation.pininput.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.flow.update

internal class NavigateToCardCodeAfterReset(private val viewModel: PinInputViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.mutableState.update {
            it.copy(
                alertDialog = null
            )
        }
        viewModel.navigationDelegate.popBackStackTo(
            R.id.cardActivationCardCodeFragment,
            true
        )
    }
}
