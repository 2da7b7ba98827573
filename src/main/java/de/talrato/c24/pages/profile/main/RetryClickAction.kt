/*
 * Retry click handler. It calls onUserAccountClicked on the menu listener, rather than onRefresh.
 */
package de.talrato.c24.pages.profile.main

import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainMenuListener

class RetryClickAction(
    private val viewModel: ProfileMainMenuListener) : () -> Unit{
    override fun invoke(){
        viewModel.onUserAccountClicked()
    }
}
