/*
 * Koin definition for RoundingUpRuleCreationAmountViewModel that resolves its five dependencies by
 * type from the invoking scope, with named arguments tying each resolved object to its constructor
 * parameter.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount.viewModel.RoundingUpRuleCreationAmountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RoundingUpAmountViewModelFactory: Scope.(ParametersHolder) -> RoundingUpRuleCreationAmountViewModel = {
  RoundingUpRuleCreationAmountViewModel(
      app = get(),
      navigationDelegate = get(),
      accountNavigationDelegate = get(),
      dataManager = get(),
      textProvider = get(),
  )
}
