/*
 * Returns true only for RecurringTxsTileData items; the list and Int arguments are ignored.
 */
package de.talrato.c24.insights.delegates

object RecurringTransactionsPredicate : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(p1: Any, p2: List<Any>, p3: Int): Boolean = p1 is RecurringTxsTileData
}
