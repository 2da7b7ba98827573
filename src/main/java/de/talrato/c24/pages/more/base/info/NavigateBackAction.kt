/*
 * Callback that sends the info page's navigator back to the overview.
 */
package de.talrato.c24.pages.more.base.info

class NavigateBackAction(private val viewModel: BaseInfoViewModel): () -> Unit
{
  override fun invoke() {
    viewModel.navigation.navigateBackToOverview(null)
  }
}
