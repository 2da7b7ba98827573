/*
 * Click handler for the personal data row. Invoking it reports ProfileMainMenuItem.UserAccount to
 * the navigation handler, and as a () -> Unit it can be passed as an onClick.
 */
package de.talrato.c24.pages.profile.main

import de.talrato.c24.pages.profile.main.enums.ProfileMainMenuItem
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainNavigationHandler

class UserAccountClickAction(
    private val viewModel: ProfileMainNavigationHandler) : () -> Unit{
    override fun invoke(){
        viewModel.onMenuItemClicked(ProfileMainMenuItem.UserAccount)
    }
}
