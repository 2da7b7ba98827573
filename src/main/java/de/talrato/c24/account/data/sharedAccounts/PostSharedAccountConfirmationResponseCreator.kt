/*
 * Rebuilds a PostSharedAccountConfirmationResponse from a parcel by reading a boolean, a nullable
 * BlockState and an optional long, in the order they were written.
 */
package de.talrato.c24.account.data.sharedAccounts

import android.os.Parcel
import android.os.Parcelable

import de.talrato.c24.base.data.BlockState

class PostSharedAccountConfirmationResponseCreator : Parcelable.Creator<PostSharedAccountConfirmationResponse> {

  override fun createFromParcel(
    parcel: Parcel,
  ): PostSharedAccountConfirmationResponse {
    // Ints act as flags here: any nonzero int gives true for the first field, and for the long, a
    // 0 gives null while a 1 followed by 42 gives 42.
    return PostSharedAccountConfirmationResponse(
      parcel.readInt() != 0,
      parcel.readParcelable<BlockState>(PostSharedAccountConfirmationResponse::class.java.classLoader),
      if (parcel.readInt() == 0) null else parcel.readLong(),
    )
  }

  override fun newArray(size: Int): Array<PostSharedAccountConfirmationResponse?>{
    return arrayOfNulls(size)
  }
}
