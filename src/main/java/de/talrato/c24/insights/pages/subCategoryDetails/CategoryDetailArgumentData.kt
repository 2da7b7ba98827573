/*
 * Bundles the arguments for a category detail screen into one Parcelable value. writeToParcel
 * writes the two categories, the balance, the filter, the optional title and the entry point, and
 * the companion's CREATOR, a CategoryDetailArgumentDataCreator, reads them back. Nothing in the
 * parcel marks where one field ends, so both sides work only while they keep the same field order.
 */
package de.talrato.c24.insights.pages.subCategoryDetails

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.Entity
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.insights.data.analysis.data.Category
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter

data class CategoryDetailArgumentData(
    val parentCategory: Category,
    val category: Category,
    val cashFlowBalance: Double,
    val analysisFilter: AnalysisFilter,
    val pageTitle: String? = null,
    val entryPoint: CategoryTransactionsEntryPoint = CategoryTransactionsEntryPoint.PieChartCategory
) : Entity(), SafeLoggable, Parcelable {
    /**
     * Logs only the safe forms of the categories and of the filter's time span, and leaves out
     * pageTitle and entryPoint.
     */
    override fun getSafeLog(): String =
        "CategoryDetailArgumentData(parentCategory=${parentCategory.safeLog}, " +
            "category=${category.safeLog}, " +
            "cashFlowBalance=$cashFlowBalance, " +
            "timeSpan=${analysisFilter.timeSpan.safeLog})"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        parentCategory.writeToParcel(out, flags)
        category.writeToParcel(out, flags)
        out.writeDouble(cashFlowBalance)
        analysisFilter.writeToParcel(out, flags)
        out.writeString(pageTitle)
        entryPoint.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryDetailArgumentData> = CategoryDetailArgumentDataCreator()
    }
}
