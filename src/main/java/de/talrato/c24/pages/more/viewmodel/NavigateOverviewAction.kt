package de.talrato.c24.pages.more.viewmodel

/**
 * Navigates to the overview when invoked.
 */
public class NavigateOverviewAction(
  viewModel: MoreTabViewModel,
) : () -> Unit {
  private val viewModel: MoreTabViewModel = viewModel

  /**
   * As a () -> Unit, an instance can be passed wherever a plain callback is expected.
   */
  override fun invoke() {
    viewModel.navigationDelegate.navigateToOverview()
  }
}
