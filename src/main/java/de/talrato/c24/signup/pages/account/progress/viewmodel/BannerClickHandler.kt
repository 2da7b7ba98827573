/*
 * Wraps the view model's banner click handler as a no-argument function.
 */
package de.talrato.c24.signup.pages.account.progress.viewmodel

internal class BannerClickHandler(
  private val viewModel: AccountProgressViewModel2
) : Function0<Unit> {
  override fun invoke() {
    viewModel.onBannerClicked()
  }
}
