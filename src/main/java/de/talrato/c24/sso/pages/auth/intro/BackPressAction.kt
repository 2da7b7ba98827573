/*
 * Back-press handler that pops the navigation delegate's back stack to the view model's
 * entryFragmentId, passing its showIntro flag along.
 */
package de.talrato.c24.sso.pages.auth.intro

import de.talrato.c24.base.navigation.popBackStackTo

class BackPressAction(
    private val fragment: SsoIntroFragment
) : (() -> Unit) {
    override fun invoke() {
        fragment.viewModel.navigationDelegate.popBackStackTo(
            fragment.viewModel.entryFragmentId,
            fragment.viewModel.showIntro
        )
    }
}
