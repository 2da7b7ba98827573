/*
 * Reads a CashVoucherResponse in exactly the order writeToParcel wrote it: voucher flag and body,
 * result, block state, timestamp flag and value, process UUID, then error flag, count and names.
 * Each nullable field checks its int flag before it reads more, so any change to the write order
 * must be made here too.
 */
package de.talrato.c24.account.pages.cash.data

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.account.pages.cash.data.database.CashVoucher

class CashVoucherResponseCreator : Parcelable.Creator<CashVoucherResponse> {
    override fun createFromParcel(parcel: Parcel): CashVoucherResponse =
        CashVoucherResponse(
            cashVoucher = if (parcel.readInt() == 0) {
                null
            } else {
                // Uses CashVoucher's Parcelize creator directly, which matches the voucher writing
                // its fields with no class name in front.
                parcelableCreator<CashVoucher>().createFromParcel(parcel)
            },
            result = parcel.readInt() != 0,
            blockState = parcel.readParcelable(CashVoucherResponse::class.java.classLoader),
            blockedUntil = if (parcel.readInt() == 0) null else parcel.readLong(),
            cashVoucherProcessUuid = parcel.readString()!!,
            errors = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<CashVoucherError>(size).apply {
                    repeat(size) {
                        // A null or unknown name throws, and the whole read fails.
                        add(CashVoucherError.valueOf(parcel.readString()!!))
                    }
                }
            },
        )

    override fun newArray(size: Int) = arrayOfNulls<CashVoucherResponse>(size)
}
