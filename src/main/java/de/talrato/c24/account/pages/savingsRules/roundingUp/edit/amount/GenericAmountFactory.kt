/*
 * Builds a new RoundingUpAmountAdapter on each call, wired to the owning fragment's
 * adapterCallback.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.amount

import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.RoundingUpAmountAdapter

class GenericAmountFactory(
  private val fragment: RoundingUpRuleEditAmountFragment
) {
  operator fun invoke(): RoundingUpAmountAdapter = RoundingUpAmountAdapter(fragment.adapterCallback)
}
