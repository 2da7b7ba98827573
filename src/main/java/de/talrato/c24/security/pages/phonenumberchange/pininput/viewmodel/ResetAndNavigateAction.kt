/*
 * Clears the navigation event, then pops back to the personal data screen. Because inclusive is
 * false, that screen stays on the back stack.
 */
package de.talrato.c24.security.pages.phonenumberchange.pininput.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.NavigationUtils2
import kotlinx.coroutines.flow.update

class ResetAndNavigateAction(private val viewModel: PinInputViewModel) : () -> Unit {
    override fun invoke() {
        // The event is cleared before navigating, so it cannot fire again.
        viewModel.mutableUiState.update { it.copy(navigationEvent = null) }
        NavigationUtils2.popBackStackTo(viewModel.navigator, R.id.personalDataFragment, false)
    }
}
