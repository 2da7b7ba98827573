/*
 * A no-argument callback that pops the view model's navigation back stack, used as the lock
 * message's finish action.
 */
package de.talrato.c24.pages.profile.settings.pinverification.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo

class LockNavigationAction(private val viewModel: PinVerificationViewModel): Function0<Unit> {
    override fun invoke() {
        viewModel.navigation.popBackStackTo()
    }
}
