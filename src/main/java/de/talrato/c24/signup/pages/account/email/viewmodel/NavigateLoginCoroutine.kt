/*
 * Records marketing consent, then asks the unpair handler to send the user to the login graph
 * without an alert, passing the stored phone number.
 */
package de.talrato.c24.signup.pages.account.email.viewmodel

import kotlinx.coroutines.CoroutineScope
import de.c24.bankapp.R
import de.talrato.c24.base.util.UnpairData

class NavigateLoginCoroutine(
    private val viewModel: EmailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.signupRepository.updateMarketingConsent(true)
        // isBusy is true only while the phone number is read and the unpair handler runs.
        viewModel.isBusy.value = true
        val unpairData = UnpairData(
            withAlert = false,
            phoneNumber = viewModel.signupRepository.getPhoneNumber(),
            startDestination = R.id.nav_graph_login
        )
        viewModel.unpairHandler.show(unpairData)
        viewModel.isBusy.value = false
    }
}
