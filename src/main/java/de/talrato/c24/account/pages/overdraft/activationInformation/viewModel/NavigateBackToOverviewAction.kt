/*
 * Function object that navigates back to the overview, passing null, when invoked.
 */
package de.talrato.c24.account.pages.overdraft.activationInformation.viewModel

public class NavigateBackToOverviewAction(
    private val viewModel: OverdraftActivationInformationViewModel
) : () -> Unit {
  public override fun invoke() {
    viewModel.navigationDelegate.navigateBackToOverview(null)
  }
}
