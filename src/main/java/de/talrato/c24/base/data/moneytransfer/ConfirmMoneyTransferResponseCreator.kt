/*
 * Rebuilds a ConfirmMoneyTransferResponse from a Parcel by reading its eight constructor arguments
 * in the order they were written. The BlockState, the Long and the TransactionDto are each
 * preceded by an int flag, where 0 means null.
 */
package de.talrato.c24.base.data.moneytransfer

import android.os.Parcel
import android.os.Parcelable.Creator

import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.transaction.TransactionDto

class ConfirmMoneyTransferResponseCreator : Creator<ConfirmMoneyTransferResponse> {
    /**
     * The first int becomes the Boolean, with any nonzero value meaning true. The fifth argument
     * is a required string read with !!, so a null there throws.
     */
    override fun createFromParcel(source: Parcel): ConfirmMoneyTransferResponse = ConfirmMoneyTransferResponse(
        0 != source.readInt(),
        source.readString(),
        if (0 == source.readInt()) {
            null
        } else {
            BlockState.CREATOR.createFromParcel(source)
        },
        if (0 == source.readInt()) {
            null
        } else {
            source.readLong()
        },
        source.readString()!!,
        source.readString(),
        if (0 != source.readInt()) {
            TransactionDto.CREATOR.createFromParcel(source)
        } else {
            null
        },
        source.createStringArrayList()
    )

    override fun newArray(size: Int): Array<ConfirmMoneyTransferResponse?> = arrayOfNulls(size)
}
