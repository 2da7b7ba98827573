/*
 * Handles a video ident failure by passing the message to AccountScreenUtils.logInfo and then
 * updating the view model instead of navigating. It marks the contact sheet as unavailable and
 * switches videoIdentState to Failed.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.security.data.videoident.enums.VideoIdentState
import kotlinx.coroutines.CoroutineScope

class ShowVideoIdentFailureContinuation(
    private val viewModel: DeviceLockIdentCompleteViewModel,
    private val message: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AccountScreenUtils.logInfo(viewModel,"Videoident failed with message $message")
        viewModel.contactSheetAvailable.value = false
        viewModel.videoIdentState.value = VideoIdentState.Failed
    }
}
