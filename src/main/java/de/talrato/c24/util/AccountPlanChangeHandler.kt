/*
 * Decides where a plan change request leads and exposes a loading flag while it works.
 * performPlanChange checks the app config, then stores the available plans and the promo expiry
 * date in the shared changeData. It then reads the default account state and opens either the
 * locked-account screen or the plan change screen. The loading flag is only raised when the plans
 * must be refreshed.
 */
package de.talrato.c24.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.data.accountPlanChange.data.AccountPlanState
import de.talrato.c24.account.data.accountPlanChange.repository.AccountPlanChangeRepository
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.signup.CurrentPromoCodeResponse
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.AccountPlanLoader
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class AccountPlanChangeHandler(
  private val navigationDelegate: AppNavigator,
  private val promoCodeRepository: PromoCodeRepository,
  private val accountPlanChangeRepository: AccountPlanChangeRepository,
  private val bankAccountRepository: BankAccountRepository
) : AccountPlanLoader, KoinComponent {
  private val loadingState = MutableLiveData<Boolean>()
  /**
   * One instance is reused across calls, so the plan fields that are only set conditionally keep
   * their values from an earlier call.
   */
  private val changeData = AccountPlanState()

  override fun isLoading(): LiveData<Boolean> = loadingState

  override suspend fun loadAccountPlan(ape: AccountPlanEnum?) {
    performPlanChange(ape)
  }

  suspend fun performPlanChange(
    ape: AccountPlanEnum?
  ) {
    val configRepository = get<AppConfigRepository>()

    val featureEnabled = configRepository.isFeatureEnabledForNavigation(
      navigationDelegate,
      FeatureEnum.AccountPlanChange2,
      true,
      false,
      false,
      false
    )
    // A true result ends the call before the try block, so neither the loading flag nor navigation
    // is touched.
    if (featureEnabled) return

    try {
      var availableAccountPlansEntity =
        accountPlanChangeRepository.clearAvailablePlans()

      // Only a null result from clearAvailablePlans shows the spinner and triggers
      // refreshAvailablePlans; a non-null entity is used as it is.
      if (availableAccountPlansEntity == null) {
        loadingState.value = true

        availableAccountPlansEntity =
          accountPlanChangeRepository.refreshAvailablePlans()?.toEntity()
      }

      if (availableAccountPlansEntity?.current?.isC24PlusOrSmart == true
        && !availableAccountPlansEntity.upgrade.isNullOrEmpty()
      ) {
        changeData.currentAccountPlan = availableAccountPlansEntity.current
        // first throws if no upgrade entry has the C24Max key; the exception propagates after the
        // finally block resets the loading flag.
        changeData.maxAccountPlan = availableAccountPlansEntity.upgrade!!
          .first { AccountPlanEnum.C24Max == it.key }
      }

      changeData.availableAccountPlansEntity = availableAccountPlansEntity

      // The promo date ends up null if any link is null; otherwise the parsed expiry is formatted
      // with the pattern dd.MM.yyyy.
      val currentPromoCodeResponse =
        promoCodeRepository.promoCodeLiveData.value as CurrentPromoCodeResponse?

      changeData.currentPromoDate = currentPromoCodeResponse
        ?.promoManagementFee
        ?.expireDate
        ?.let { parseDateLenient(it) }
        ?.let { formatGermanDate("dd.MM.yyyy", it).toString() }

      val accountState = bankAccountRepository.getDefaultAccountState()

      // Only SOFTLOCK and HARDLOCK lead to the locked screen; any other state, including null,
      // falls through to plan change.
      if ((accountState == AccountState.SOFTLOCK || accountState == AccountState.HARDLOCK) &&
        accountState != null
      ) {
        navigationDelegate.navigateToAccountLockedFragment(accountState, null)
      } else {
        val targetPlanKey = changeData.availableAccountPlansEntity
          ?.upcomingDowngrade
          ?.accountPlanKey

        // This always opens as an upgrade, with the caller's plan preselected and the pending
        // downgrade key if there is one.
        navigationDelegate.navigateToAccountPlanChange(
          upcomingDowngradePlan = targetPlanKey,
          titlePromotionDate = changeData.currentPromoDate,
          currentPointInTime = null,
          isUpgrade = true,
          preselectedPlan = ape
        )
      }
    } finally {
      // This runs on success and on any exception, so a spinner raised for the refresh is never
      // left on.
      loadingState.value = false
    }
  }
}
