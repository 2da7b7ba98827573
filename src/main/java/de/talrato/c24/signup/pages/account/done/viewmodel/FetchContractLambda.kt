/*
 * Invoking it refreshes capabilities through the view model's use case and returns that call's
 * result.
 */
package de.talrato.c24.signup.pages.account.done.viewmodel

class FetchContractLambda(
    private val viewModel: AccountDoneSuccessViewModel
) {
    suspend operator fun invoke() =
        viewModel.refreshKontoManagerCapabilitiesUseCase.refreshCapabilities()
}
