/*
 * Claims every item of type ConsumptionInputDelegateData, ignoring the list and position.
 */
package de.talrato.c24.insights.pages.contracts.edit.adapter.delegates

class ConsumptionInputTypeCheck : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(p1: Any, p2: List<Any>, p3: Int): Boolean = p1 is ConsumptionInputDelegateData
}
