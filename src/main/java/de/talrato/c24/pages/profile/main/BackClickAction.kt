/*
 * Click handler for the back action. It forwards to onBackClicked on the navigation handler.
 */
package de.talrato.c24.pages.profile.main

import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainNavigationHandler

class BackClickAction(
    private val viewModel: ProfileMainNavigationHandler) : () -> Unit{
    override fun invoke(){
        viewModel.onBackClicked()
    }
}
