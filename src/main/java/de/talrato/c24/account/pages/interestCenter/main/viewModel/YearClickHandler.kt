/*
 * Flips the expand flag of the clicked year in the view model's stored year states and publishes
 * them to its content state.
 */
package de.talrato.c24.account.pages.interestCenter.main.viewModel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import kotlinx.coroutines.CoroutineScope

internal class YearClickHandler(
  private val viewModel: InterestCenterViewModel,
  private val year: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(coroutineScope: CoroutineScope) {
    viewModel.logInfo("[InterestCenterViewModel] year clicked: $year")
    viewModel.currentItems.forEach {
      if (it.year == year) {
        it.expanded = !it.expanded
        it.animate = true
      }
    }
    viewModel.contentState.value = viewModel.currentItems
    // Animate is true only while the states are published above; clearing it on every state keeps
    // the next list rebuild, which copies this flag, from animating again.
    viewModel.currentItems.forEach {
      it.animate = false
    }
  }
}
