/*
 * Click handler that asks the menu listener to refresh by calling onRefresh.
 */
package de.talrato.c24.pages.profile.main

import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainMenuListener

class ReloadClickAction(
    private val viewModel: ProfileMainMenuListener) : () -> Unit{
    override fun invoke(){
        viewModel.onRefresh()
    }
}
