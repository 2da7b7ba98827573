/*
 * Rebuilds a CardType from a parcel by reading its constant name; a null or unknown name throws.
 */
package de.talrato.c24.base.data.banking.card

import android.os.Parcel
import android.os.Parcelable

object CardTypeCreator : Parcelable.Creator<CardType> {
    override fun createFromParcel(parcel: Parcel): CardType = CardType.valueOf(parcel.readString()!!)
    override fun newArray(size: Int): Array<CardType?> = arrayOfNulls(size)
}
