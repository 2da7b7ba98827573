/*
 * Leaves the interest center by asking the view model's navigation to go back to the more screen,
 * with a null argument.
 */
package de.talrato.c24.account.pages.interestCenter.main.viewModel

internal class NavigateBackAction(private val viewModel: InterestCenterViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.navigation.navigateBackToMore(null)
  }
}
