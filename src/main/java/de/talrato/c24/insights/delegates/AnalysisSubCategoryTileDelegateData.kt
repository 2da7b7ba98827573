package de.talrato.c24.insights.delegates

import androidx.annotation.ColorInt
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.insights.data.analysis.data.CashFlow

data class AnalysisSubCategoryTileDelegateData(
    val subCategoryId: Int,
    val subCategoryName: String,
    val amount: Double,
    val progress: Double,
    val animateProgressBar: Boolean,
    val cashFlow: CashFlow,
    val discreetModeEnabled: Boolean,
    val showPercentageBar: Boolean,
    @ColorInt val iconColor: Int?,
    override var cornerType: CornerType,
) : CornerTypeDelegate {
    /**
     * Identity is subCategoryId alone, so a new amount or progress is a content change; other
     * types throw ClassCastException.
     */
    override fun isItemTheSame(other: Any): Boolean {
        return subCategoryId == (other as AnalysisSubCategoryTileDelegateData).subCategoryId
    }
}
