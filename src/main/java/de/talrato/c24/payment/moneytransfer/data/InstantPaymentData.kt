/*
 * Holds the instant-payment choice and status for a transfer and writes it into a Parcel; the
 * CREATOR field rebuilds it from that same field order.
 */
package de.talrato.c24.payment.moneytransfer.data

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.payment.moneytransfer.loading.data.InstantPaymentStatus

data class InstantPaymentData(
  val id: String? = null,
  val instructedId: String? = null,
  val isChecked: Boolean,
  val isEnabled: Boolean,
  val status: InstantPaymentStatus = InstantPaymentStatus.FAILED,
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<InstantPaymentData> = InstantPaymentParcelCreator()
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Writes id, instructedId, the two flags as 1/0 ints, then the status by enum name; a reader
   * must take them back in exactly this order.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(instructedId)
    out.writeInt(if (isChecked) 1 else 0)
    out.writeInt(if (isEnabled) 1 else 0)
    out.writeString(status.name)
  }
}
