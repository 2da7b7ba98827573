package de.talrato.c24.pages.profile.settings.editaddress.viewmodel

import de.talrato.c24.base.navigation.AppNavigator

/**
 * Action to navigate back to personal data.
 */
class NavigateBackAction(
    private val navigator: AppNavigator
) : Function0<Unit> {

    /**
     * Implementing Function0 lets this action be passed wherever a plain () -> Unit callback is
     * expected.
     */
    override fun invoke() {
        navigator.navigateBackToPersonalData()
    }
}
