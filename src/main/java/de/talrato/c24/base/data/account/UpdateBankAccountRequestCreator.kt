/*
 * Restores an UpdateBankAccountRequest from the single name string held in the parcel.
 */
package de.talrato.c24.base.data.account

import android.os.Parcel
import android.os.Parcelable

class UpdateBankAccountRequestCreator : Parcelable.Creator<UpdateBankAccountRequest> {
    override fun createFromParcel(parcel: Parcel): UpdateBankAccountRequest {
        // A null name string throws instead of creating a request.
        return UpdateBankAccountRequest(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<UpdateBankAccountRequest?> {
        return arrayOfNulls(size)
    }
}
