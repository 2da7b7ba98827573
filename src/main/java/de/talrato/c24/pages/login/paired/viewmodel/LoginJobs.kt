/*
 * Runs the work that follows a login. handleLogin waits for a fixed set of mandatory jobs, and
 * handleUserStatus picks follow-up work from the user's status. For an active verified user,
 * launchFeatureJobs checks a few conditions and hands each feature job to
 * launchInApplicationScope. Every job gets this instance as viewModel, which gives it the
 * repositories and use cases held in the constructor properties. Feature flags come from an
 * AppConfigRepository looked up through Koin, and a gated job starts only when its feature is
 * neither disabled nor in maintenance.
 */
package de.talrato.c24.pages.login.paired.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository
import de.talrato.c24.base.data.categories.TransactionCategoryRepository
import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderRepository
import de.talrato.c24.base.data.hints.HintsStore
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.loginjobs.LoginJobHandler
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.notifications.NotificationCallbacks
import de.talrato.c24.base.notifications.data.NotificationRepository
import de.talrato.c24.base.pages.notificationcenter.usecases.NotificationCounterReader
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.shortcuts.ShortcutProvider
import de.talrato.c24.base.usecases.promo.StartPagePromoUseCase
import de.talrato.c24.base.util.AutoLogoutHandler
import de.talrato.c24.base.util.GlobalUnpairHandler
import de.talrato.c24.insights.data.analysis.useCase.appstorage.AnalysisAppStorageSaver
import de.talrato.c24.payment.contact.usecases.ContactBookImportUseCase
import de.talrato.c24.payment.contact.usecases.ContactPermissionUseCase
import de.talrato.c24.payment.contact.usecases.ContactSettingsUpdater
import de.talrato.c24.payment.contact.usecases.ContactSyncUseCase2
import de.talrato.c24.platform.updatetracker.AppUpdateTracker
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.sso.repository.SsoRepository
import de.talrato.c24.util.adjust.AdjustKoinHolder
import de.talrato.c24.util.adjust.AdjustUacChecker
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.coroutines.CoroutineContext

/**
 * Every constructor property is a public val, so any job that receives this instance as viewModel
 * can reach it.
 */
class LoginJobs(
  val notificationRepository: NotificationRepository,
  val accountPlanRepository: AccountPlanRepository,
  val transactionCategoryRepository: TransactionCategoryRepository,
  val ssoRepository: SsoRepository,
  val hintsRepository: HintsStore,
  val pdfRepository: PdfDataSource,
  val localSettingsRepository: AccountStateHolder,
  val signUpRepository: SignUpRepository,
  val globalUnpairHandler: GlobalUnpairHandler,
  val cardRepository: CardRepository,
  val autoLogoutHandler: AutoLogoutHandler,
  val kontoManagerRepository: KontoManagerRepository,
  val shortcutHandler: ShortcutProvider,
  val bankConnectionsRepository: BankConnectionsRepository,
  val legalCommunicationRepository: LegalCommunicationRepository,
  val exemptionOrderRepository: ExemptionOrderRepository,
  val appUpdateTracker: AppUpdateTracker,
  val overdraftRepository: AccountRepository,
  val isContactSyncRequiredUseCase: ContactBookImportUseCase,
  val uploadContactUseCase: ContactSyncUseCase2,
  val hasContactAccessSettingChangedUseCase: ContactPermissionUseCase,
  val updateContactBookSettingsUseCase: ContactSettingsUpdater,
  val isUniversalAppCampaignUseCase: AdjustUacChecker,
  val trackAdjustConversionUseCase: AdjustKoinHolder,
  val requestUnopenedNotificationsCountUseCase: NotificationCounterReader,
  val notificationPollingJob: NotificationCallbacks,
  val conditionallyFetchActiveStartpagePromoTilesUseCase: StartPagePromoUseCase,
  val syncAnalysisRemoteAppStoragesIfNeededUseCase: AnalysisAppStorageSaver,
) : LoginJobHandler, KoinComponent {

  // Starts as false, and cancel is the only shown code that changes it.
  var started = false

  // Only sets started to true; it does not stop any coroutine that was already launched.
  override fun cancel() {
    started = true
  }

  // The caller's context comes first and only the name is added on top, so the mandatory jobs keep
  // the caller's dispatcher and Job, and cancelling the caller cancels them.
  override suspend fun handleLogin(
    coroutineContext: CoroutineContext,
    userState: UserStatusState
  ) {
    // withContext suspends until LoginMandatoryJobs.run() and any children it starts in this
    // scope finish, so handleLogin returns only after the mandatory jobs complete. The name tags
    // those coroutines.
    withContext(
      coroutineContext + CoroutineName("LoginMandatoryJobs")
    ) {
      LoginMandatoryJobs(
        viewModel = this@LoginJobs,
        state = userState
      ).run(this)
    }
  }

  // Null and any status not listed fall into the else branch and do nothing. Only ActiveVerified
  // gets the full set of feature jobs, while pending and terminated users only get the document
  // list fetch.
  override suspend fun handleUserStatus(
    userState: UserStatusState?
  ) {
    logInfo("LoginJobs: launchOptionalJobs")
    when (userState) {
      UserStatusState.ActiveVerified -> {
        launchFeatureJobs()
      }

      UserStatusState.ActivePending -> {
        pdfRepository.fetchDocumentList()
      }

      UserStatusState.TerminatedByC24, UserStatusState.TerminatedByCustomer -> {
        pdfRepository.fetchDocumentList()
        // Runs after fetchDocumentList returns, so the unpair handler's loading state is cleared
        // only once the list call is done; if that call throws, this line is skipped.
        globalUnpairHandler.setLoading(false)
      }

      else -> {
        // Do nothing
      }
    }
  }

  // Catches only BaseResponseException and logs it, so a failed capabilities fetch does not abort
  // the caller; any other exception still propagates.
  suspend fun refreshKontoManagerCapabilities() {
    try {
      kontoManagerRepository.fetchCapabilities()
    } catch (e: BaseResponseException) {
      logInfo("[LoginJobs] Error refreshing KontoManager capabilities")
    }
  }

  // Returns true for any non-null result of clearPlans; a null result means launchFeatureJobs
  // skips the connection timer job.
  suspend fun hasPendingAccountPlan(): Boolean {
    return accountPlanRepository.clearPlans() != null
  }

  // An empty category list gives false, which makes launchFeatureJobs launch ClearPairingJob.
  suspend fun hasTransactionCategories(): Boolean {
    return transactionCategoryRepository.getCategories().isNotEmpty()
  }

  // The checks run in order inside this suspend call, so hasPendingAccountPlan, the hints reset
  // and hasTransactionCategories each finish before the next step. If any of them throws, no later
  // job is launched. The jobs themselves go to launchInApplicationScope instead of running inline.
  suspend fun launchFeatureJobs() {
    if (hasPendingAccountPlan()) {
      launchInApplicationScope { StartConnectionTimerJob(viewModel = this@LoginJobs).run() }
    }
    // Each gate looks up AppConfigRepository again, so a flag is read at the moment its check
    // runs.
    val ssoAppConfig = get<AppConfigRepository>()
    if (!ssoAppConfig.isFeatureDisabled(FeatureEnum.SSO) && !ssoAppConfig.isFeatureInMaintenance(FeatureEnum.SSO)) {
      launchInApplicationScope { RefreshSessionJob(viewModel = this@LoginJobs).run() }
    }
    val tipsAppConfig = get<AppConfigRepository>()
    if (!tipsAppConfig.isFeatureDisabled(FeatureEnum.TipsTab) && !tipsAppConfig.isFeatureInMaintenance(FeatureEnum.TipsTab)) {
      // Unlike the other steps, the hints reset is called directly in this coroutine rather than
      // handed to launchInApplicationScope.
      hintsRepository.resetHints()
    }
    if (!hasTransactionCategories()) {
      launchInApplicationScope { ClearPairingJob(viewModel = this@LoginJobs).run() }
    }
    // These six jobs are launched on every call, whatever the flags say, so calling
    // launchFeatureJobs twice launches each of them twice.
    launchInApplicationScope { CheckPairingJob(viewModel = this@LoginJobs).run() }
    launchInApplicationScope { LoadAccountJob(viewModel = this@LoginJobs).run() }
    launchInApplicationScope { ClearCacheJob(viewModel = this@LoginJobs).run() }
    launchInApplicationScope { LoadAppStorageJob(viewModel = this@LoginJobs).run() }
    launchInApplicationScope { ContactSyncJob(viewModel = this@LoginJobs).run() }
    launchInApplicationScope { RefreshPromoCodesCoroutine(viewModel = this@LoginJobs)() }
    val notificationCenterAppConfig = get<AppConfigRepository>()
    if (!notificationCenterAppConfig.isFeatureDisabled(FeatureEnum.NotificationCenter) &&
      !notificationCenterAppConfig.isFeatureInMaintenance(FeatureEnum.NotificationCenter)
    ) {
      // Launched only when the notification center is neither disabled nor in maintenance, and
      // after the six jobs above have been handed off.
      launchInApplicationScope { LoadNotificationCenterCoroutine(viewModel = this@LoginJobs)() }
    }
  }
}
