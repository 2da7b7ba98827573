/*
 * Function object that, when invoked, calls onClick with its stored quickAction.
 */
package de.talrato.c24.loan.composeables

internal class QuickActionClickHandler(
  val onClick: (LoanAction) -> Unit,
  val quickAction: LoanAction
) : () -> Unit {
  override fun invoke() {
    onClick(quickAction)
  }
}
