package de.talrato.c24.signup.pages.account.videoident.viewmodel

import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2

/**
 * Handles the cancellation event.
 *
 * Logs the cancellation message, posts the `IdentStatusEnum.Cancelled` status
 * to the repository, and navigates back.
 *
 * @param message The message indicating the cancellation reason.
 */

class VideoIdentCanceledCoroutine(
    private val viewModel: AccountVideoIdentLoadingViewModel,
    private val message: String?,
    private val navigator: AppNavigator
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        AccountScreenUtils.logInfo(viewModel, "Videoident canceled with message $message")
        // Without a start response, the status is still posted, with an empty transaction id. The
        // post finishes before navigating back.
        viewModel.accountIdentRepository.postIdentStatus(
            IdentStatusEnum.Cancelled,
            viewModel.identStartResponse?.transactionId ?: ""
        )
        // Back navigation happens whatever postIdentStatus returned.
        NavigationUtils2.popBackStackTo(navigator)
    }
}
