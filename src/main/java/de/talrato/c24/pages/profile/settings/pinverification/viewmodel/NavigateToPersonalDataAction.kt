/*
 * Pops back to the personal data destination while keeping it, as a function value usable wherever
 * a () -> Unit is expected.
 */
package de.talrato.c24.pages.profile.settings.pinverification.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import de.c24.bankapp.R

internal class NavigateToPersonalDataAction(
    private val viewModel: PinVerificationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigation.popBackStackTo(
            destinationId = R.id.personalDataFragment,
            inclusive = false,
        )
    }
}
