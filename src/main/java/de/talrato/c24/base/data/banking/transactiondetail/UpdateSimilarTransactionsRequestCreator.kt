/*
 * Rebuilds an UpdateSimilarTransactionsRequest from a parcel holding one string, passed
 * positionally to the constructor. A null string throws NullPointerException.
 */
package de.talrato.c24.base.data.banking.transactiondetail

import android.os.Parcel
import android.os.Parcelable

class UpdateSimilarTransactionsRequestCreator : Parcelable.Creator<UpdateSimilarTransactionsRequest> {
    override fun createFromParcel(parcel: Parcel) = UpdateSimilarTransactionsRequest(
        parcel.readString()!!
    )

    override fun newArray(size: Int) = arrayOfNulls<UpdateSimilarTransactionsRequest>(size)
}
