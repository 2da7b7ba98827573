package de.talrato.c24.sso.pages.auth.login.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.navigation.NavigationUtils2

internal class CancelSsoConfigurationAction(
    private val viewModel: SsoLoginViewModel,
) {
    suspend operator fun invoke() {
        AccountScreenUtils.logInfo(viewModel, "SsoLoginViewModel: cancelSsoConfiguration clicked")
        NavigationUtils2.popBackStackTo(viewModel.navigationDelegate, viewModel.getEntryFragmentId(), true)
    }
}
