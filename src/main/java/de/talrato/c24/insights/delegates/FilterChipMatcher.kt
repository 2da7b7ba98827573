/*
 * Claims an adapter item only when it is a MoneyCreditContractsTileData. The list and position are
 * unused.
 */
package de.talrato.c24.insights.delegates

private class FilterChipMatcher : (
    Any?,
    List<Any?>,
    Int
) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int) = item is MoneyCreditContractsTileData
}
