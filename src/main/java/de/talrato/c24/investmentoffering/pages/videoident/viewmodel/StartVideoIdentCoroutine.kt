/*
 * Starts the video ident. It hands out a start response through identStartResult, using the stored
 * one if present and otherwise requesting a new one. If neither is available, it checks the
 * offer's ident state to choose between an error and the pending page.
 */
package de.talrato.c24.investmentoffering.pages.videoident.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isIdentSuccessfulOrPending
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.security.data.videoident.enums.VideoIdentState

class StartVideoIdentCoroutine(private val viewModel: VideoIdentLoadingViewModel) {
    suspend operator fun invoke() {
        try {
            viewModel.startLoading.value = true
            viewModel.videoIdentState.value = null
            // This flag makes CheckIdentStateCoroutine skip its reset while this flow runs.
            viewModel.identInProgress = true

            var started = false
            val existing = viewModel.identStartResponse
            // A cached response from RequestIdentStartCoroutine is used before any new request,
            // which avoids a second start call.
            if (existing != null) {
                viewModel.identStartResult.value = ConsumableValue(existing)
                started = true
            } else {
                val offerId = viewModel.offerId
                if (offerId != null) {
                    val response1 = viewModel.startVideoIdentUsecase.repository.startIdent(IdentStartProvidersEnum.Idnow, offerId, true)
                    if (response1 != null) {
                        viewModel.identStartResponse = response1
                        viewModel.identStartResult.value = ConsumableValue(response1)
                        started = true
                    }
                }
            }

            // Without a start response, the ident state decides the outcome. The ident may already
            // be done elsewhere.
            if (!started) {
                val offerId = viewModel.offerId
                val response = offerId?.let { viewModel.requestIdentStateUsecase.repository.fetchIdentState(it) }
                val state = response?.offer
                val ise = state?.identStatus

                // An error is reported only if the fetch or the offer is missing, or if ident is
                // needed and the status is absent or not successful or pending.
                val error = response == null || state == null ||
                    (state.identNeeded && (ise == null || !ise.isIdentSuccessfulOrPending()))

                if (error) {
                    viewModel.videoIdentState.value = VideoIdentState.NetworkErrorStart
                } else {
                    if (ise != null) {
                        viewModel.navigationDelegate.navigateToPendingIdentPageByState(ise)
                    }
                }

                // Only this path clears loading. On a successful start it stays as it is.
                viewModel.loading.value = false
            }

            viewModel.startLoading.value = false
        } catch (e: Exception) {
            viewModel.crashUtils.logWithDefaults(e.message ?: e.toString(), CrashReportLevel.ERROR)
            viewModel.videoIdentState.value = VideoIdentState.Error
            viewModel.loading.value = false
            viewModel.startLoading.value = false
        }
    }
}
