package de.talrato.c24.sca.pages.base.verification.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils

internal class DenyAuthenticationAction(
    private val viewModel: StrongCustomerAuthenticationVerificationViewModel,
) {

    /**
     * Logs the denial, then aborts SCA; anything abortSca throws reaches the caller.
     */
    suspend operator fun invoke() {

        AccountScreenUtils.logInfo(
            viewModel,
            "Deny Authentication and show login block")

        viewModel.strongCustomerAuthenticationRepository.abortSca(viewModel.password, viewModel.scaSource)
    }
}
