/*
 * Returns true only for AnalysisCategoryTileDelegateData items; the list and Int arguments are
 * ignored.
 */
package de.talrato.c24.insights.delegates

object AnalysisCategoryPredicate : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(p1: Any, p2: List<Any>, p3: Int): Boolean = p1 is AnalysisCategoryTileDelegateData
}
