/*
 * Forwards each invocation to the handler's onOpenSettings2. ProfileInfoTileContent uses it as the
 * rules link's handler.
 */
package de.talrato.c24.pages.profile.main

import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainNavigationHandler

class RulesLinkAction(private val viewModel: ProfileMainNavigationHandler) : () -> Unit {
    override fun invoke() {
        viewModel.onOpenSettings2()
    }
}
