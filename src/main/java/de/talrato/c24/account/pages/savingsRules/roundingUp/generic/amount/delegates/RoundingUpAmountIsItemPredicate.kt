/*
 * Claims an item for the amount delegate only when it is a RoundingUpAmountData; payload and index
 * are ignored.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.delegates

class RoundingUpAmountIsItemPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, payload: List<*>, index: Int) = item is RoundingUpAmountData
}
