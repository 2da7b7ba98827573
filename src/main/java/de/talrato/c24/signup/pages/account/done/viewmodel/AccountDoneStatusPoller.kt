/*
 * Polls account-creation status for AccountDoneViewModel, reading and writing its repositories,
 * status fields, loadingJob and LiveData directly. Each round fetches the user and the account
 * concurrently, then refreshes the user and branches on the returned status. In-progress states
 * wait and retry, while the duplicated, verified and all other states navigate away and stop. A
 * move out of internal check restarts polling through the view model instead of continuing this
 * loop. If every round only waits, poll returns without navigating.
 */
package de.talrato.c24.signup.pages.account.done.viewmodel

import de.talrato.c24.base.data.AlternativeDoneMessageTypeEnum
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import android.os.Bundle

class AccountDoneStatusPoller(
    private val viewModel: AccountDoneViewModel,
    private val navigationDelegate: AppNavigator,
) {
    // Polls the user status until a final state is reached or the retries run out.
    suspend fun poll(scope: CoroutineScope) {
        var chosenPlan: AccountPlanEnum? = null
        // There are at most 15 rounds with 2000 ms waits, so about 30 seconds of delay plus
        // request time pass before poll simply returns.
        repeat(MAX_RETRIES) {
            val phase1 = listOf(
                scope.async { FetchUserCoroutine(viewModel)() },
                scope.async { FetchAccountCoroutine(viewModel)() }
            )

            // Both fetches run concurrently in the caller's scope. awaitAll keeps list order, so
            // index 0 is the user fetch and index 1 is the account fetch.
            val results = phase1.awaitAll()
            val userFetched = results[0]
            val accountFetched = results[1]

            // If either fetch reports false, polling ends with loading shown and the contact sheet
            // hidden, and no navigation happens.
            if (!userFetched || !accountFetched) {
                finishPolling()
                return
            }
            val userResponseV3 = viewModel.userRepository.refreshUser()

            // A null user or status becomes null here and falls into the else branch below.
            viewModel.userStatusState = userResponseV3?.status?.userStatusState

            when (viewModel.userStatusState) {
                UserStatusState.ActivePending,
                UserStatusState.InCreationAccount -> {
                    // Polling restarts only on a transition out of InCreationInternalCheck; a null
                    // pendingUserStatus just waits. The cancel comes first because
                    // startStatusPolling launches only when loadingJob is not active.
                    if(viewModel.pendingUserStatus ==  UserStatusState.InCreationInternalCheck) {
                        viewModel.pendingUserStatus = viewModel.userStatusState

                        viewModel.loadingJob?.cancel()
                        viewModel.startStatusPolling(navigationDelegate)
                        return
                    }
                    delay(POLL_DELAY_MILLIS)
                }

                UserStatusState.InCreationInternalCheck -> {
                    delay(POLL_DELAY_MILLIS)
                }

                UserStatusState.InCreationExternalCheckFailedDuplicated -> {
                    viewModel.pdfRepository.loadAllDocuments()
                    navigationDelegate.navigateToAccountCreationDoneAlternative(AlternativeDoneMessageTypeEnum.Duplicated)
                    return
                }

                UserStatusState.ActiveVerified -> {
                    viewModel.loadingJob?.cancel()
                    chosenPlan =
                        viewModel.signupRepository.fetchCurrentPromo()?.accountPlan?.key
                    viewModel.userRepository.fetchProfile()
                    viewModel.reportAdjustParameters()
                    // Card colour loading failures are swallowed so they never block navigation to
                    // the next step.
                    try {
                        viewModel.accountPlanRepository.loadCardColors()
                    } catch (ignored: Exception) {
                    }
                    // With no promo plan the bundle is null, not an empty bundle.
                    val infoBundle = chosenPlan?.let {
                        Bundle().apply { putSerializable("CHOSEN_ACCOUNT_PLAN", it) }
                    }

                    NavigationUtils2.navigateToNextAccountStep(
                        navigationDelegate,
                        infoBundle,
                    )
                    viewModel.contactSheetAvailable.value = false
                    return
                }

                else -> {
                    viewModel.loadingJob?.cancel()
                    viewModel.userRepository.fetchProfile()

                    viewModel.reportAdjustParameters()
                    navigationDelegate.navigateToAccountCreationDoneAlternative(AlternativeDoneMessageTypeEnum.Hard)
                    return
                }
            }
        }
    }

    private fun finishPolling() {
        viewModel.contactSheetAvailable.value = false
        viewModel.loadingLiveData.value = true
        viewModel.loadingJob?.cancel()
    }

    companion object {
        private const val POLL_DELAY_MILLIS = 2000L
        private const val MAX_RETRIES = 15
    }
}
