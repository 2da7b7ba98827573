/*
 * Rebuilds a RequestMoneyTransferResponse from a Parcel in the order it was written: a Boolean
 * stored as an int, the uuid string read with !!, and a nullable block state string. Then come
 * blockedUntil, secretType and errors, each behind an int flag where 0 means null.
 */
package de.talrato.c24.base.data.moneytransfer

import android.os.Parcel
import android.os.Parcelable.Creator

import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.data.plannedtransaction.MoneyTransferErrorsResponse

class RequestMoneyTransferResponseCreator : Creator<RequestMoneyTransferResponse> {
    override fun createFromParcel(source: Parcel): RequestMoneyTransferResponse = RequestMoneyTransferResponse(
        0 != source.readInt(),
        source.readString()!!,
        source.readString(),
        if (0 == source.readInt()) {
            null
        } else {
            source.readLong()
        },
        if (0 == source.readInt()) {
            null
        } else {
            // The enum is stored by name, so valueOf throws IllegalArgumentException if the name
            // matches no SecretType constant.
            SecretType.valueOf(source.readString()!!)
        },
        if (0 != source.readInt()) {
            MoneyTransferErrorsResponse.CREATOR.createFromParcel(source)
        } else {
            null
        }
    )

    override fun newArray(size: Int): Array<RequestMoneyTransferResponse?> = arrayOfNulls(size)
}
