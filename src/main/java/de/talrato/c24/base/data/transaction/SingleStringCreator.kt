/*
 * Rebuilds a SeenTransactionEntity from a parcel that holds one string. A null string there throws
 * at the non-null assertion.
 */
package de.talrato.c24.base.data.transaction

import android.os.Parcel
import android.os.Parcelable

class SingleStringCreator : Parcelable.Creator<SeenTransactionEntity> {
    override fun createFromParcel(parcel: Parcel): SeenTransactionEntity = SeenTransactionEntity(parcel.readString()!!)

    override fun newArray(size: Int): Array<SeenTransactionEntity?> = arrayOfNulls(size)
}
