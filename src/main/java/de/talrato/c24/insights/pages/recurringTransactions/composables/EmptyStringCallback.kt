/*
 * Shared (String) -> Unit object whose invoke ignores its argument and returns.
 */
package de.talrato.c24.insights.pages.recurringTransactions.composables

object EmptyStringCallback : (String) -> Unit {
  override fun invoke(it: String) {
    // no-op
  }
}
