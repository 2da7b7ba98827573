/*
 * Rebuilds a StartPageOnboardingEntityType from a parcel by reading one string and passing it to
 * valueOf. A null string fails requireNotNull.
 */
package de.talrato.c24.base.data.banking.startPageOnboarding

import android.os.Parcel
import android.os.Parcelable

class StartPageOnboardingEntityTypeCreator : Parcelable.Creator<StartPageOnboardingEntityType> {
    override fun createFromParcel(parcel: Parcel) =
        StartPageOnboardingEntityType.valueOf(requireNotNull(parcel.readString()))

    override fun newArray(size: Int) = arrayOfNulls<StartPageOnboardingEntityType>(size)
}
