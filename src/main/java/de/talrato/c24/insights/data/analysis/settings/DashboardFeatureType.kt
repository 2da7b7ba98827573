package de.talrato.c24.insights.data.analysis.settings

import android.os.Parcel
import android.os.Parcelable

/**
 * A movable section of the analysis dashboard. The user's order is stored by constant name.
 */
enum class DashboardFeatureType : Parcelable {
    RecurringExpenses,
    Budgets,
    PieChart,
    TopPartner;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DashboardFeatureType> = DashboardFeatureTypeCreator()
    }
}
