/*
 * Rebuilds CategoryDetailArgumentData from a parcel by reading each field in the order
 * writeToParcel wrote it: the two categories through the parcelize creator for Category, the rest
 * through their own CREATOR objects or plain reads.
 */
package de.talrato.c24.insights.pages.subCategoryDetails

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.insights.data.analysis.data.Category
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import kotlinx.parcelize.parcelableCreator

class CategoryDetailArgumentDataCreator : Parcelable.Creator<CategoryDetailArgumentData> {
    /**
     * Kotlin evaluates arguments left to right, so the parcel reads happen in parameter order.
     */
    override fun createFromParcel(source: Parcel) = CategoryDetailArgumentData(
        parcelableCreator<Category>().createFromParcel(source),
        parcelableCreator<Category>().createFromParcel(source),
        source.readDouble(),
        AnalysisFilter.CREATOR.createFromParcel(source),
        source.readString(),
        CategoryTransactionsEntryPoint.CREATOR.createFromParcel(source)
    )

    override fun newArray(size: Int): Array<CategoryDetailArgumentData?> = arrayOfNulls(size)
}
