/*
 * Restores DashboardFeatureType values from a Parcel by their stored constant name; a null or
 * unknown name makes createFromParcel throw.
 */
package de.talrato.c24.insights.data.analysis.settings

import android.os.Parcel
import android.os.Parcelable

class DashboardFeatureTypeCreator : Parcelable.Creator<DashboardFeatureType> {
    override fun createFromParcel(parcel: Parcel) = DashboardFeatureType.valueOf(parcel.readString()!!)
    override fun newArray(size: Int): Array<DashboardFeatureType?> = arrayOfNulls(size)
}
