/*
 * Marks the ident as finished on the server, then polls the offer's ident state and navigates by
 * the status it gets back. If the status is still unknown after the attempts run out, it navigates
 * as Successful.
 */
package de.talrato.c24.investmentoffering.pages.videoident.viewmodel

import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.security.data.videoident.enums.VideoIdentState
import kotlinx.coroutines.delay

class PollIdentStateCoroutine(private val viewModel: VideoIdentLoadingViewModel) {
    suspend operator fun invoke() {
        viewModel.videoIdentState.value = null
        viewModel.loading.value = true

        val ise = IdentStatusEnum.Finished
        val transactionId = viewModel.identStartResponse?.transactionId ?: ""
        val saved = viewModel.completeVideoIdentUsecase.repository.saveIdentStatus(ise, transactionId)

        // If the save fails, polling never starts. The screen shows a start-completion network
        // error and loading stops.
        if (!saved) {
            viewModel.videoIdentState.value = VideoIdentState.NetworkErrorComplete
            viewModel.loading.value = false
            return
        }

        var completed = false
        var attempts = 0
        // Timing is 1 s up front, then 2 s after each fetch and 1 s more before each retry. That
        // allows at most five fetches and about 15 s of waiting in the worst case.
        delay(1_000L)

        // Poll the ident state up to five times until a status is known
        while (true) {
            attempts++
            val offerId = viewModel.offerId
            if (offerId != null) {
                val response = viewModel.requestIdentStateUsecase.repository.fetchIdentState(offerId)
                val identStatus = response?.offer?.identStatus
                if (identStatus != null) {
                    viewModel.navigationDelegate.navigateToPendingIdentPageByState(identStatus)
                    completed = true
                }
            }

            delay(2_000L)
            if (completed || attempts >= 5) {
                break
            }

            delay(1_000L)
        }

        if (!completed) {
            // This fallback treats an unanswered poll as a successful ident.
            viewModel.navigationDelegate.navigateToPendingIdentPageByState(IdentStatusEnum.Successful)
        }

    }
}
