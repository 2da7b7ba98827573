/*
 * A callback that pops the back stack to the card code fragment like NavigateToCardCodeAfterReset,
 * but leaves any alert dialog in the state.
 */
package de.talrato.c24.payment.cardactivation.pininput.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.popBackStackTo

internal class NavigateToCardCodeFragment(private val viewModel: PinInputViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.popBackStackTo(
            R.id.cardActivationCardCodeFragment,
            true
        )
    }
}
