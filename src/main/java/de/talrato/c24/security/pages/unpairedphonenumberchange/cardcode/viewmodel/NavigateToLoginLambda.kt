/*
 * A callable that pops the view model's navigation back stack to the login fragment, for use as a
 * dialog action.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.cardcode.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.popBackStackTo

class NavigateToLoginLambda(
    private val viewModel: UnpairedPhoneNumberChangeCardCodeViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.popBackStackTo(R.id.loginFragment, false)
    }
}
