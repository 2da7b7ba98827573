/*
 * Acts as a suspend function of a CoroutineScope, ignoring its argument, and finishes a video
 * ident for AccountVideoIdentLoadingViewModel. It clears videoIdentState and sets isLoading before
 * posting the status with viewModel.transactionId.
 */
package de.talrato.c24.signup.pages.account.videoident.viewmodel

import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.security.data.videoident.enums.VideoIdentState

/**
 * Posts the finished status and continues the sign-up flow,
 * or shows a network error when the status could not be posted.
 */

class VideoIdentFinishedCoroutine(
    private val viewModel: AccountVideoIdentLoadingViewModel,
    private val navigator: AppNavigator
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {

        viewModel.videoIdentState.value = null

        viewModel.isLoading.value = true

        val statusPosted =  viewModel.accountIdentRepository.postIdentStatus(
            identStatusEnum = IdentStatusEnum.Finished,
            transactionId = viewModel.transactionId
        )

        // On failure it shows NetworkErrorComplete and clears loading, but on success isLoading
        // stays true while navigation runs.
        if (statusPosted.not()) {
            viewModel.videoIdentState.value = VideoIdentState.NetworkErrorComplete
            viewModel.isLoading.value = false
            return
        }

        // Only an explicit true goes to password input; false or null goes back.
        if (viewModel.signupRepository.marketingConsent == true) {
            navigator.navigateToDirectPasswordInput()
        } else {
            viewModel.goBack(navigator)
        }
    }
}
