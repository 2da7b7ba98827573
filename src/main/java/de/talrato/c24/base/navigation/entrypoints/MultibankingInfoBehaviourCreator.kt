/*
 * Parcelable creator that turns the name string read from the parcel back into a
 * MultibankingInfoBehaviour constant; null or unknown names throw.
 */
package de.talrato.c24.base.navigation.entrypoints

import android.os.Parcel
import android.os.Parcelable

class MultibankingInfoBehaviourCreator : Parcelable.Creator<MultibankingInfoBehaviour> {
    override fun createFromParcel(parcel: Parcel): MultibankingInfoBehaviour = MultibankingInfoBehaviour.valueOf(parcel.readString()!!)
    override fun newArray(size: Int): Array<MultibankingInfoBehaviour?> = arrayOfNulls(size)
}
