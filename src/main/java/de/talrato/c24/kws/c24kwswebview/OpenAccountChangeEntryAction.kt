/*
 * Callable action that asks the view model's navigation delegate to pop back to the account-change
 * entry destination, handing it NavigateBackLambda as the orElse fallback.
 */
package de.talrato.c24.kws.c24kwswebview

import de.talrato.c24.base.navigation.popBackStackTo
import de.c24.bankapp.R
import de.talrato.c24.kws.c24kwswebview.viewmodel.NavigateBackLambda

public class OpenAccountChangeEntryAction(
  public val fragment: AccountChangeC24KWSWebViewFragment,
) : () -> Unit {
  override fun invoke() {
    val viewModel = fragment.viewModel
    val accountChangeEntry: Int? = R.id.accountChangeEntryFragment
    val navigationLambda = NavigateBackLambda(viewModel)

    viewModel.navigationDelegate.popBackStackTo(accountChangeEntry, false, orElse = navigationLambda)
  }
}
