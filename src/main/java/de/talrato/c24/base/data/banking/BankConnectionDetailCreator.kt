/*
 * Restores a BankConnectionDetail from a Parcel field by field, in exactly the order the writer
 * wrote them, so any change to the field order must be made on both sides. Lists are
 * count-prefixed. Each optional Parcelable, Boolean or Int is preceded by an int flag, where 0
 * means null and nothing more is read: ints 1 then 0 give false, and a lone 0 gives null.
 */
package de.talrato.c24.base.data.banking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import de.talrato.c24.base.data.GraphicUrl

class BankConnectionDetailCreator : Parcelable.Creator<BankConnectionDetail> {
  override fun createFromParcel(parcel: Parcel): BankConnectionDetail {
    return BankConnectionDetail(
        kotlin.collections.ArrayList<AccountSummary>().apply {
          // Reads the element count, then that many AccountSummary entries from the same parcel.
          repeat(parcel.readInt()) {
            add(parcelableCreator<AccountSummary>().createFromParcel(parcel))
          }
        },
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let {
          parcelableCreator<GraphicUrl>().createFromParcel(parcel)
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let {
          parcelableCreator<BankConnectionCapabilities>().createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let {
          parcelableCreator<BankConnectionConsentAction>().createFromParcel(parcel)
        })
  }

  override fun newArray(size: Int): Array<out BankConnectionDetail?> = arrayOfNulls(size)
}
