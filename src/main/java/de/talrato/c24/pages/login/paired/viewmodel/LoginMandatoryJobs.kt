/*
 * Runs the required steps after a login. It resets auto-logout and legal consent state, and for a
 * verified user sends Adjust sign-up conversion events. It then stops notification polling and
 * launches a shortcut continuation chosen by feature flags. Card and account-plan loading run
 * concurrently in the caller's scope, and LoginException is thrown when the plan load fails and no
 * plan is pending.
 */
package de.talrato.c24.pages.login.paired.viewmodel

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.launchInApplicationScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import org.koin.core.component.get

class LoginMandatoryJobs(private val viewModel: LoginJobs, private val state: UserStatusState) {

  @Suppress("LongMethod")
  suspend fun run(scope: CoroutineScope) {
    viewModel.logInfo("LoginJobs: runMandatoryJobs")
    viewModel.autoLogoutHandler.reset()
    viewModel.legalCommunicationRepository.setLegalConsentGiven(false)
    viewModel.legalCommunicationRepository.clearLegalMessages()
    // Any state other than ActiveVerified returns here, so polling, shortcuts and data loading
    // below run only for verified users.
    if (state != UserStatusState.ActiveVerified) {
      return
    } else {
      val loginInformationStateHolder = viewModel.localSettingsRepository
      loginInformationStateHolder.dismiss()
      if (loginInformationStateHolder.isSubmitting()) {
        val isNewSignUp = viewModel.signUpRepository.isNewSignUp()
        if (isNewSignUp) {
          // Each event sits in its own runCatching, so a failing Adjust call neither skips the
          // other event nor aborts login, and its error is dropped.
          runCatching {
            val eventToken = "g8nrhf"
            viewModel.trackAdjustConversionUseCase.logInfo("TrackAdjustConversionUseCase $eventToken")
            Adjust.trackEvent(AdjustEvent(eventToken))
          }
          runCatching {
            if (viewModel.isUniversalAppCampaignUseCase.isUacTracked(null)) {
              val eventToken = "la2xiv"
              viewModel.trackAdjustConversionUseCase.logInfo("TrackAdjustConversionUseCase $eventToken")
              Adjust.trackEvent(AdjustEvent(eventToken))
            }
          }
        }
      }
    }
    viewModel.notificationPollingJob.stop()

    val appConfig = viewModel.get<AppConfigRepository>()

    // A flag that is blocked or hidden counts as disabled and picks the refresh continuation
    // instead of the sync one.
    val isQuickActionsDisabled = appConfig.isFeatureBlocked(FeatureEnum.QuickActions) ||
      appConfig.isFeatureHidden(FeatureEnum.QuickActions)

    if (isQuickActionsDisabled) {
      launchInApplicationScope(ShortcutsRefreshContinuation(viewModel))
    } else {
      launchInApplicationScope(ShortcutsSyncContinuation(viewModel))
    }

    // The card job starts first so that it runs alongside the plan check and the user load.
    val card: Job = scope.async { LoadCardJob(viewModel).run() }
    // When a plan is already pending, only the card job is awaited and the user load is skipped,
    // so this path never throws.
    if (viewModel.hasPendingAccountPlan()) {
      card.join()
      return
    }
    val userTask: Deferred<Boolean> = scope.async { LoadUserJob(viewModel).run() }
    val userSuccess: Boolean = userTask.await()
    // A false result is accepted if a plan has become pending meanwhile; otherwise login fails.
    if (!userSuccess && !viewModel.hasPendingAccountPlan()) {
      viewModel.logInfo("[LoginJobs] Account Plan is empty and backend timeout/failed")
      throw LoginException("Refresh account plan failed")
    }

    // The card job is joined last, so run returns only after both loads have finished.
    card.join()
  }
}
