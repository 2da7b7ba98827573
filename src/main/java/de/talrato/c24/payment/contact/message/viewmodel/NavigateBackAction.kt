/*
 * Pops the view model's back stack with the default arguments.
 */
package de.talrato.c24.payment.contact.message.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo

class NavigateBackAction(private val viewModel: ContactMessageViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.popBackStackTo()
    }
}
