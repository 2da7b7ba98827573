package de.talrato.c24.signup.pages.account.plan.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.exceptions.ResponseBodyException
import de.talrato.c24.base.navigation.NavigationUtils2

/**
 * Action class which process is called when the "weiter" button is clicked.
 */
internal class OnNextButtonClickedAction(
  private val viewModel: AccountPlanViewModel,
  private val planType: AccountPlanEnum,
) {

  suspend operator fun invoke() {
    val accountPlan = viewModel.accountPlans?.firstOrNull { it.key == planType }
    // Null here means the plan list is unavailable or holds no plan of this type, so nothing is
    // loaded, added or navigated.
    if (accountPlan == null) {
      AccountScreenUtils.logInfo(
        viewModel,
        "[AccountPlanV2ViewModel onNextButtonClicked accountPlan null for type=$planType]"
      )
      return
    }

    viewModel.isLoading.value = true
    try {
      // Navigation and tracking happen only when adding the account returns true. A false result
      // just clears the loading flag.
      if (viewModel.signupRepository.addAccount(
          AccountItem(
            accountPlan = accountPlan
          )
        )
      ) {
        val cardThemes = viewModel.accountPlanRepository.fetchCardColors()
        cardThemes?.let { viewModel.accountPlanRepository.savePlans(cardThemes) }
        // The account item is saved directly only when no card themes came back (null or empty).
        // Otherwise the fetched themes are stored as plans.
        if (cardThemes.isNullOrEmpty()) {
          viewModel.saveAccountItem()
        }
        NavigationUtils2.navigateToNextAccountStep(viewModel.navigationDelegate)
        viewModel.trackPlanChoice(accountPlan)
      }
    } catch (e: ResponseBodyException) {
      // the loading state is reset in finally
    } finally {
      // Runs on success, on a false result and on ResponseBodyException, so the spinner never
      // stays on.
      viewModel.isLoading.value = false
    }
  }
}
