/*
 * Goes back by calling popBackStackTo with its default arguments on the fragment's navigation
 * delegate, which is read at the moment of invocation.
 */
package de.talrato.c24.security.pages.generic.newpassword

import de.talrato.c24.base.navigation.popBackStackTo

internal class NavigateBackAction(
    private val fragment: NewPasswordFragment<*>,
) : Function0<Unit> {
    override fun invoke() {
        val navigationDelegate = fragment.navigationDelegate
        navigationDelegate.popBackStackTo()
    }
}
