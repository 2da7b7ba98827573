/*
 * Restores a GetInternalAccountsResponse from a Parcel in this order: four required strings, a
 * count-prefixed list of BankAccountDto, a count-prefixed list of PocketDto, and then a Boolean
 * stored as an int, where any nonzero value is true. The reads must stay in this exact order to
 * match the writer.
 */
package de.talrato.c24.base.data.banking

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.account.BankAccountDto
import de.talrato.c24.base.pockets.data.PocketDto

class GetInternalAccountsResponseCreator : Parcelable.Creator<GetInternalAccountsResponse> {
  override fun createFromParcel(parcel: Parcel): GetInternalAccountsResponse {
    return GetInternalAccountsResponse(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        kotlin.collections.ArrayList<BankAccountDto>().apply {
          repeat(parcel.readInt()) {
            add(BankAccountDto.CREATOR.createFromParcel(parcel))
          }
        },
        kotlin.collections.ArrayList<PocketDto>().apply {
          repeat(parcel.readInt()) {
            add(PocketDto.CREATOR.createFromParcel(parcel))
          }
        },
        parcel.readInt() != 0)
  }

  override fun newArray(size: Int): Array<out GetInternalAccountsResponse?> = arrayOfNulls(size)
}
