/*
 * Do-nothing (String) -> Unit object for slots requiring a string callback.
 */
package de.talrato.c24.insights.pages.recurringTransactions.composables

object EmptyStringLambda : (String) -> Unit {
  override fun invoke(it: String) {
    // no-op
  }
}
