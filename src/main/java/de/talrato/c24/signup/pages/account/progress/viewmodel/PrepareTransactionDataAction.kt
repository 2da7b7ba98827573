package de.talrato.c24.signup.pages.account.progress.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * The SSO pre-filling step of the personal data page: loads the data the SSO account offers for
 * pre-filling the sign-up.
 */
internal class PrepareTransactionDataAction(
    private val viewModel: PersonalDataViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.ssoRepository.loadPrefillingData()
    }
}
