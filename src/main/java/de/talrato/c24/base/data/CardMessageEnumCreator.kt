/*
 * Rebuilds a CardMessageEnum from its parceled constant name; a null or unknown name throws
 * instead of returning a value.
 */
package de.talrato.c24.base.data

import android.os.Parcel
import android.os.Parcelable

class CardMessageEnumCreator : Parcelable.Creator<CardMessageEnum> {
    override fun newArray(size: Int): Array<CardMessageEnum?> = arrayOfNulls(size)

    override fun createFromParcel(source: Parcel): CardMessageEnum {
        return CardMessageEnum.valueOf(source.readString()!!)
    }
}
