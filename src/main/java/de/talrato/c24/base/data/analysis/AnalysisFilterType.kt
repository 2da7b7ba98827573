package de.talrato.c24.base.data.analysis

import android.os.Parcel
import android.os.Parcelable

/**
 * Which analysis screen a stored filter selection (accounts, time span, view date) belongs to.
 */
enum class AnalysisFilterType : Parcelable {
    TopCompanies,
    Distribution,
    Budgets,
    Account,
    TimeSpan,
    VIEW_DATE,
    SALARY_SELECTION_VIEW_DATE;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalysisFilterType> = AnalysisFilterTypeCreator()
    }
}
