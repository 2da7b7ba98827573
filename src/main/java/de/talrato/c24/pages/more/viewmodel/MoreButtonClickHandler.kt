package de.talrato.c24.pages.more.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.navigation.entrypoints.BalanceAlarmEntryPoint
import de.talrato.c24.pages.more.data.QuickActionType
import kotlinx.coroutines.flow.update
import org.koin.core.context.GlobalContext

/**
 * Handles a click on a more-tab button: tracks the click and navigates to the matching screen.
 */
private class MoreButtonClickHandler(
  private val moreButton: QuickActionType,
  private val viewModel: MoreTabViewModel
) {
  @Suppress("LongMethod", "CyclomaticComplexMethod")
  suspend fun invoke() {
    // Each branch tracks its click before acting. Types without a branch fall to else and are
    // neither tracked nor handled.
    when (moreButton) {
      QuickActionType.ONLINE_BANKING -> {
        viewModel.trackClick("buttonOnlineBanking")
        // Suspending work is started through launchSingleJob rather than awaited here, so invoke
        // does not wait for it.
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.onlineBanking() }
      }
      QuickActionType.CREATE_POCKET -> {
        viewModel.trackClick("buttonCreatePocket")
        viewModel.launchSingleJob(viewModel.viewModelScope) {
          // Shows the existing pocket sheet again, or loads the data first if there is none yet.
          if (viewModel.pocketSheetState.value != null) {
            // Only visibility changes and the previous sheet content is kept. If the state became
            // null in the meantime, it stays null.
            viewModel.pocketSheetState.update { it?.copy(isVisible = true) }
          } else {
            // No sheet state exists yet, so it is reloaded; this branch does not set visibility
            // itself.
            viewModel.refreshAndLoad()
          }
        }
      }
      QuickActionType.OVERDRAFT -> {
        viewModel.trackClick("overdraftSettings")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.overdraftSettings() }
      }
      QuickActionType.CHANGE_SERVICE -> {
        viewModel.trackClick("buttonKWS")
        // Direct navigation branches like this one run in the caller's coroutine rather than in a
        // launched job.
        viewModel.navigationDelegate.navigateToAccountChangeService(true)
      }
      QuickActionType.MULTIBANKING -> {
        viewModel.trackClick("buttonMultibanking")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.multibanking() }
      }
      QuickActionType.CONTRACT_RECOGNITION -> {
        viewModel.trackClick("buttonContractRecognition")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.contractRecognition() }
      }
      QuickActionType.SHARE_ACCOUNT -> {
        viewModel.trackClick("buttonShareAccount")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.shareAccount() }
      }
      QuickActionType.STANDING_ORDERS -> {
        viewModel.trackClick("buttonStandingOrder")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.standingOrder() }
      }
      QuickActionType.MASTER_CARD -> {
        viewModel.trackClick("buttonMastercard")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.mastercard() }
      }
      QuickActionType.VIRTUAL_CARD -> {
        viewModel.trackClick("buttonVirtualCard")
        viewModel.launchSingleJob(viewModel.viewModelScope) {
          // Virtual cards go straight to the card settings use case instead of through a view
          // model helper like the giro card branch.
          viewModel.cardSettingsNavigationUseCase.openCardSettings(de.talrato.c24.base.data.banking.card.CardType.VirtualCard)
        }
      }
      QuickActionType.GIRO_CARD -> {
        viewModel.trackClick("buttonGirocard")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.girocard() }
      }
      QuickActionType.CASHBACK -> {
        viewModel.trackClick("buttonCashbackPointsAccount")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.cashbackPointsAccount() }
      }
      QuickActionType.CREDITS -> {
        viewModel.trackClick("buttonLoans")
        // The deprecated navigation calls are kept, and their warnings are silenced per statement.
        @Suppress("DEPRECATION")
        viewModel.navigationDelegate.navigateToCreditInfoFragment()
      }
      QuickActionType.DEPOSITS -> {
        viewModel.trackClick("buttonDeposits")
        @Suppress("DEPRECATION")
        viewModel.navigationDelegate.navigateToDepoInfo()
      }
      QuickActionType.INSURANCE -> {
        viewModel.trackClick("buttonInsurances")
        @Suppress("DEPRECATION")
        viewModel.navigationDelegate.navigateToInsuranceInfo()
      }
      QuickActionType.ENERGY -> {
        viewModel.trackClick("buttonEnergy")
        @Suppress("DEPRECATION")
        viewModel.navigationDelegate.navigateToEnergyInfo()
      }
      QuickActionType.EXEMPTION_ORDER -> {
        viewModel.trackClick("buttonExemptionOrder")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.exemptionOrder() }
      }
      QuickActionType.DSL_PHONE -> {
        viewModel.trackClick("buttonDSLAndPhone")
        @Suppress("DEPRECATION")
        viewModel.navigationDelegate.navigateToDslInfo()
      }
      QuickActionType.SAVINGS_RULES -> {
        viewModel.trackClick("buttonSavingsRules")
        // The repository is resolved from the global Koin context on every click. The overview
        // opens only when the check returns false.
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
          viewModel.navigationDelegate.navigateToSavingsRulesOverview()
        }
      }
      QuickActionType.FRIEND_SHIP_ADVERTISEMENT -> {
        viewModel.trackClick("buttonFriendReferral")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.friendReferral() }
      }
      QuickActionType.INTERESTING_FOR_YOU -> {
        viewModel.trackClick("buttonInterestCenter")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.interestCenter() }
      }
      QuickActionType.CASH_FROM_MORE -> {
        viewModel.trackClick("bargeldMore")
        @Suppress("DEPRECATION")
        viewModel.navigationDelegate.navigateToCashBottomSheet()
      }
      QuickActionType.CONTACT_FROM_MORE -> {
        viewModel.trackClick("kontakteMore")
        // Emitted directly in invoke, so the caller waits until emit finishes.
        viewModel.openContactEvent.emit(Unit)
      }
      QuickActionType.TEMPLATE_FROM_MORE -> {
        viewModel.trackClick("vorlagenMore")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.templates() }
      }
      QuickActionType.LIMIT_FROM_MORE -> {
        viewModel.trackClick("limitMore")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.dailyLimits() }
      }
      QuickActionType.DOCUMENT_CENTER -> {
        viewModel.trackClick("buttonDocumentCenter")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.documentCenter() }
      }
      QuickActionType.BALANCE_ALARM -> {
        viewModel.trackClick("buttonBalanceAlarm")
        viewModel.balanceAlarmNavigationHelper.navigate(BalanceAlarmEntryPoint.More, null)
      }
      QuickActionType.EXEMPTION_ORDER_ARAG -> {
        viewModel.trackClick("buttonArag")
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.arag() }
      }
      else -> Unit
    }
  }
}
