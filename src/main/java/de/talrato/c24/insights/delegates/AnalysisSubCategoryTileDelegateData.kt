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

    companion object {
        /**
         * The distribution detail list's names for the same values, in the same order: the share
         * within the flows of the selected type fills the bar, and the bar shows for flows whose
         * sign matches the selected type.
         */
        operator fun invoke(
            categoryId: Int,
            categoryTitle: String,
            amount: Double,
            percentage: Double,
            showTotalPercentage: Boolean,
            cashFlow: CashFlow,
            isBalanceHidden: Boolean,
            isIncomeCategory: Boolean,
            @ColorInt colorInt: Int?,
            cornerType: CornerType,
        ) = AnalysisSubCategoryTileDelegateData(
            categoryId,
            categoryTitle,
            amount,
            percentage,
            showTotalPercentage,
            cashFlow,
            isBalanceHidden,
            isIncomeCategory,
            colorInt,
            cornerType,
        )
    }
}
