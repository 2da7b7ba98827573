/*
 * Singleton (String) -> Unit used as a callback that does nothing.
 */
package de.talrato.c24.insights.pages.recurringTransactions.composables

object EmptyStringConsumer : (String) -> Unit {
  override fun invoke(it: String) {
    // no-op
  }
}
