package de.talrato.c24.signup.pages.account.prefilling.sso

import de.talrato.c24.base.navigation.popBackStackTo

/**
 * The [Function0] that runs [popBackStackTo] with its default arguments on the
 * navigation delegate of the [SsoPreFillingLoginFragment].
 */
class SsoNavigationAction(
    private val fragment: SsoPreFillingLoginFragment,
) : Function0<Unit> {
    /**
     * Same back-stack pop as the no-prefilling click, but without tracking an event.
     */
    override fun invoke() {
        with(fragment) {
            popBackStackTo(navigationDelegate)
        }
    }
}
