/*
 * Rebuilds PocketCustomizationData by reading the parcel in a fixed order that must match the
 * writer field for field. The nullable double, contract type and entry point each come after an
 * int flag: nonzero means the value follows, zero gives null and nothing more is read.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.account.contract.AccountContractType
import de.talrato.c24.base.pockets.enums.PocketCreationEntryPoint
import de.talrato.c24.base.pockets.enums.PocketType

class PocketCustomizationDataCreator : Parcelable.Creator<PocketCustomizationData> {

  override fun createFromParcel(parcel: Parcel): PocketCustomizationData {
    // Arguments are positional, and PocketColor has no flag, so its name must always be present or
    // valueOf throws.
    return PocketCustomizationData(
      parcel.readString(),
      parcel.readString()!!,
      PocketType.CREATOR.createFromParcel(parcel),
      PocketColor.valueOf(parcel.readString()!!),
      parcel.readString(),
      parcel.readInt().let {
        if (it != 0) parcel.readDouble() else null
      },
      parcel.readString(),
      parcel.readString(),
      parcel.readInt(),
      parcel.readInt() != 0,
      parcel.readString(),
      parcel.readInt().let {
        if (it != 0) AccountContractType.CREATOR.createFromParcel(parcel) else null
      },
      parcel.readInt().let {
        if (it != 0) PocketCreationEntryPoint.valueOf(parcel.readString()!!) else null
      }
    )
  }

  override fun newArray(size: Int): Array<PocketCustomizationData?> {
    return arrayOfNulls(size)
  }
}
