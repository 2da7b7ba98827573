/*
 * Maps each more-tab button type to a tracking key and a destination. For every handled type,
 * invoke records the click through trackClick first. It then navigates directly through the view
 * model's navigation delegate, emits an event, or passes a suspend block to launchSingleJob on the
 * view model's scope. Types not listed reach the else branch and do nothing, not even tracking.
 * The handler keeps no state of its own, and everything it reads or changes lives on the view
 * model.
 */
package de.talrato.c24.pages.more.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.navigation.entrypoints.BalanceAlarmEntryPoint
import de.talrato.c24.pages.more.data.QuickActionType2
import kotlinx.coroutines.flow.update
import org.koin.core.context.GlobalContext

/**
 * Handles a click on a more-tab button: tracks the click and navigates to the matching screen.
 */
internal class MoreButtonClickHandler(
  private val moreButton: QuickActionType2,
  private val viewModel: MoreTabViewModel
) {
  /**
   * The suppressions cover the single when expression, which needs one branch per button type.
   */
  @Suppress("LongMethod", "CyclomaticComplexMethod")
  suspend fun invoke() {
    // Each branch tracks before acting, so a click is recorded even if the navigation or job that
    // follows fails.
    when (moreButton) {
      QuickActionType2.OnlineBanking -> {
        viewModel.trackClick("buttonOnlineBanking")
        // The navigation runs inside a job on viewModelScope rather than in the caller's
        // coroutine, so its lifetime is tied to the view model.
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.onlineBanking() }
      }
      QuickActionType2.Pockets -> {
        viewModel.trackClick("buttonCreatePocket")
        viewModel.launchSingleJob(viewModel.viewModelScope) {
          // Shows the existing pocket sheet again, or loads the data first if there is none yet.
          if (viewModel.pocketSheetState.value != null) {
            // If the state turns null between the check and this update, it?.copy leaves it null
            // and no sheet is shown.
            viewModel.pocketSheetState.update { it?.copy(isSheetVisible = true) }
          } else {
            // With no sheet state yet, refreshAndLoad is called instead, so the sheet cannot be
            // made visible without data.
            viewModel.refreshAndLoad()
          }
        }
      }
      QuickActionType2.Overdraft -> {
        viewModel.trackClick("overdraftSettings")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.overdraftSettings() }
      }
      QuickActionType2.ChangeAccount -> {
        viewModel.trackClick("buttonKWS")
        // Unlike the job-based branches, this navigation runs synchronously inside invoke, with
        // true passed as the delegate's argument.
        viewModel.navigationDelegate.navigateToAccountChangeService(true)
      }
      QuickActionType2.Multibanking -> {
        viewModel.trackClick("buttonMultibanking")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.multibanking() }
      }
      QuickActionType2.ContractRecognition -> {
        viewModel.trackClick("buttonContractRecognition")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.contractRecognition() }
      }
      QuickActionType2.ShareAccount -> {
        viewModel.trackClick("buttonShareAccount")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.shareAccount() }
      }
      QuickActionType2.ScheduledTransactions -> {
        viewModel.trackClick("buttonStandingOrder")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.standingOrder() }
      }
      QuickActionType2.Mastercard -> {
        viewModel.trackClick("buttonMastercard")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.mastercard() }
      }
      QuickActionType2.VirtualCard -> {
        viewModel.trackClick("buttonVirtualCard")
        viewModel.launchSingleJob(viewModel.viewModelScope) {
          // This branch calls the card settings use case on the view model directly, with the
          // virtual card type, instead of a view model helper.
          viewModel.cardSettingsNavigationUseCase.openCardSettings(de.talrato.c24.base.data.banking.card.CardType.VirtualCard)
        }
      }
      QuickActionType2.Girocard -> {
        viewModel.trackClick("buttonGirocard")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.girocard() }
      }
      QuickActionType2.Cashback -> {
        viewModel.trackClick("buttonCashbackPointsAccount")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.cashbackPointsAccount() }
      }
      QuickActionType2.Credit -> {
        viewModel.trackClick("buttonLoans")
        // Credit, Depo, Insurance, Energy, Telecommunications and Cash all use deprecated delegate
        // methods called directly inside invoke.
        @Suppress("DEPRECATION")
        viewModel.navigationDelegate.navigateToCreditInfoFragment()
      }
      QuickActionType2.Depo -> {
        viewModel.trackClick("buttonDeposits")
        @Suppress("DEPRECATION")
        viewModel.navigationDelegate.navigateToDepoInfo()
      }
      QuickActionType2.Insurance -> {
        viewModel.trackClick("buttonInsurances")
        @Suppress("DEPRECATION")
        viewModel.navigationDelegate.navigateToInsuranceInfo()
      }
      QuickActionType2.Energy -> {
        viewModel.trackClick("buttonEnergy")
        @Suppress("DEPRECATION")
        viewModel.navigationDelegate.navigateToEnergyInfo()
      }
      QuickActionType2.ExemptionOrder -> {
        viewModel.trackClick("buttonExemptionOrder")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.exemptionOrder() }
      }
      QuickActionType2.Telecommunications -> {
        viewModel.trackClick("buttonDSLAndPhone")
        @Suppress("DEPRECATION")
        viewModel.navigationDelegate.navigateToDslInfo()
      }
      QuickActionType2.SavingsRules -> {
        viewModel.trackClick("buttonSavingsRules")
        // Navigation happens only when the feature check returns false, which is the same negated
        // pattern used for the global search navigation coroutine.
        if (!GlobalContext.get().get<AppConfigRepository>()
            .isFeatureEnabledForNavigation(
              viewModel.navigationDelegate,
              FeatureEnum.SavingsRule2,
              true,
              false,
              false,
              false
            )
        ) {
          // This point is reached only when the check returns false for SavingsRule2.
          viewModel.navigationDelegate.navigateToSavingsRulesOverview()
        }
      }
      QuickActionType2.FriendReferral -> {
        viewModel.trackClick("buttonFriendReferral")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.friendReferral() }
      }
      QuickActionType2.InterestCenter -> {
        viewModel.trackClick("buttonInterestCenter")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.interestCenter() }
      }
      QuickActionType2.Cash -> {
        viewModel.trackClick("bargeldMore")
        @Suppress("DEPRECATION")
        viewModel.navigationDelegate.navigateToCashBottomSheet()
      }
      QuickActionType2.ContactBook -> {
        viewModel.trackClick("kontakteMore")
        // The event is emitted inline in invoke rather than inside launchSingleJob, so any
        // suspension of emit delays the return of invoke.
        viewModel.openContactEvent.emit(Unit)
      }
      QuickActionType2.Template -> {
        viewModel.trackClick("vorlagenMore")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.templates() }
      }
      QuickActionType2.TransferLimits -> {
        viewModel.trackClick("limitMore")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.dailyLimits() }
      }
      QuickActionType2.DocumentCenter -> {
        viewModel.trackClick("buttonDocumentCenter")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.documentCenter() }
      }
      QuickActionType2.BalanceAlarm -> {
        viewModel.trackClick("buttonBalanceAlarm")
        // The more entry point is passed with a null second argument, and no job is launched for
        // this branch.
        viewModel.balanceAlarmNavigationHelper.navigate(BalanceAlarmEntryPoint.More, null)
      }
      QuickActionType2.AragAccountProtection -> {
        viewModel.trackClick("buttonArag")
        // The remaining job-based branches follow the same track-then-launch order as the branches
        // above.
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.arag() }
      }
      else -> Unit
    }
  }
}
