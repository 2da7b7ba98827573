/*
 * Rebuilds a CashbackPointsTransactionDto from a Parcel, reading fields in the order they were
 * written. Each optional Int, image and status is preceded by an Int flag, and 0 means null.
 */
package de.talrato.c24.base.data.cashback

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.GraphicUrl
import java.util.Date

class `CashbackPointsTransactionDtoCreator` : Parcelable.Creator<CashbackPointsTransactionDto> {
  override fun createFromParcel(parcel: Parcel): CashbackPointsTransactionDto {
    // The id must be present. A null string here makes the !! throw a NullPointerException.
    val id = parcel.readString()!!
    val title = parcel.readString()
    val points = if (parcel.readInt() == 0) {
        null
    } else {
        parcel.readInt()
    
    }
    val description = parcel.readString()
    val image = if (parcel.readInt() == 0) {
        null
    } else {
        GraphicUrl.CREATOR.createFromParcel(parcel)
    
    }
    val modifiedDate = parcel.readSerializable() as Date?
    val category = parcel.readString()
    val status = if (parcel.readInt() == 0) {
        null
    } else {
        // The status is stored by its enum name. A name that is not in
        // CashbackPointsTransactionStatus makes valueOf throw an IllegalArgumentException.
        CashbackPointsTransactionStatus.valueOf(parcel.readString()!!)
    
    }
    return CashbackPointsTransactionDto(
      id,
      title,
      points,
      description,
      image,
      modifiedDate,
      category,
      status,
    )
  }

  override fun newArray(size: Int): Array<CashbackPointsTransactionDto?> = arrayOfNulls(size)
}
