package de.talrato.c24.signup.pages.account.videoident.viewmodel

import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.security.data.videoident.enums.VideoIdentState

/**
 * Handles the failure event.
 *
 * Logs the failure message, posts the Error status, and updates the UI.
 *
 * @param message The error message describing the failure.
 */


class VideoIdentFailedCoroutine(
    private val viewModel: AccountVideoIdentLoadingViewModel,
    private val message: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        AccountScreenUtils.logInfo(viewModel, "Videoident failed with message $message")
        // A missing start response gives an empty transaction id rather than skipping the post.
        viewModel.accountIdentRepository.postIdentStatus(
            IdentStatusEnum.Error,
            viewModel.identStartResponse?.transactionId.orEmpty()
        )
        // Clearing the response after posting means a later cancel or failure posts an empty
        // transaction id. Loading stops before the Failed state is shown.
        viewModel.identStartResponse = null
        viewModel.isLoading.value = false
        viewModel.videoIdentState.value = VideoIdentState.Failed
    }
}
