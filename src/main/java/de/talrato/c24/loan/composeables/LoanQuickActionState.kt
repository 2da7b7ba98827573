/*
 * Immutable state holding the list of LoanAction entries for quick actions.
 */
package de.talrato.c24.loan.composeables

data class LoanQuickActionState(
  val quickActions: List<LoanAction>
)
