/*
 * Leaves the permission screen by passing the view model's app navigator to popBackStackTo.
 */
package de.talrato.c24.payment.contact.permissionActivation.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo

class NavigateBackFromPermissionActivation(private val viewModel: PermissionActivationViewModel) {

    operator fun invoke() {
        popBackStackTo(viewModel.navigationDelegate)
    }
}
