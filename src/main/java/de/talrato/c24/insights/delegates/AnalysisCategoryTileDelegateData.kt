/*
 * Holds the display values of one analysis category tile. cornerType is mutable and, as a
 * constructor property, takes part in the generated equals.
 */
package de.talrato.c24.insights.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.insights.data.analysis.data.CashFlow

data class AnalysisCategoryTileDelegateData(
    val categoryId: Int,
    val iconName: String?,
    val name: String,
    val amount: Double,
    val cashFlow: CashFlow,
    val discreetModeEnabled: Boolean,
    val iconColor: Int?,
    override var cornerType: CornerType,
) : CornerTypeDelegate {

    /**
     * Items count as the same when they belong to the same [cashFlow].
     */
    override fun isItemTheSame(other: Any): Boolean {
        // categoryId is not compared, so two tiles with different ids but equal cashFlow still
        // match. other must be this type, or the cast throws ClassCastException.
        return cashFlow == (other as AnalysisCategoryTileDelegateData).cashFlow
    }
}
