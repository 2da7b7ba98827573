/*
 * Sets a busy flag, passes the requested comparison type to ComparisonDataSource with fixed origin
 * and tracking labels, then clears the flag. Callers observe the flag through the read-only
 * StateFlow.
 */
package de.talrato.c24.pages.more.useCase

import de.talrato.c24.base.data.comparison.data.ComparisonType
import de.talrato.c24.base.util.ComparisonDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent

class ComparisonNavigateUseCase(
  private val comparisonIntentHandler: ComparisonDataSource
) : KoinComponent {

  private val isNavigating = MutableStateFlow(false)
  val isNavigatingState: StateFlow<Boolean> = isNavigating

  suspend fun navigateToComparison(comparisonType: ComparisonType) {
    try {
      isNavigating.value = true

      comparisonIntentHandler.handleComparisonIntent(
        comparisonType = comparisonType,
        from = "Check24ComparisonNavigateUseCase",
        trackingSource = "more_tab"
      )
    } finally {
      // This runs even if the handler throws or the coroutine is cancelled, so the flag cannot
      // stay true.
      isNavigating.value = false
    }
  }
}
